/*
 * Rebuilds a ParcelableEnvelope from a SafeParcel-framed parcel. It reads each field header up to
 * the object's end and dispatches on the field id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import payload.ResultPayload;

/** Reads back the fields ParcelableEnvelope.writeToParcel writes: 1 version, 2 payload, 3 extras. */
public final class EnvelopeCreator implements Parcelable.Creator<ParcelableEnvelope> {
    @Override
    public ParcelableEnvelope createFromParcel(Parcel in) {
        // Reads the object header and returns the parcel position where this object's data ends;
        // the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields missing from the parcel keep these defaults: version 0, no payload and no extras.
        int version = 0;
        ResultPayload payload = null;
        EnvelopeExtras extras = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createParcelable(in, header, ResultPayload.CREATOR);
                    break;
                case 3:
                    extras = SafeParcelReader.createParcelable(in, header, EnvelopeExtras.CREATOR);
                    break;
                // Ids other than 1 to 3 are skipped by their stored size, so a parcel carrying
                // extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableEnvelope(version, payload, extras);
    }

    @Override
    public ParcelableEnvelope[] newArray(int size) {
        return new ParcelableEnvelope[size];
    }
}
