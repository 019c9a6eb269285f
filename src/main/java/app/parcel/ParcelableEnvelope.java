/*
 * Packages an integer version, a result payload and extras into a Parcelable that SafeParcelWriter
 * writes as three numbered fields inside one object header, while CREATOR supplies the reader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import payload.ResultPayload;

public final class ParcelableEnvelope extends AbstractSafeParcelable {
    /**
     * Android looks up this static field by name to rebuild envelopes from a parcel.
     */
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new EnvelopeCreator();
    final int version;
    private final ResultPayload payload;
    private final EnvelopeExtras extras;

    ParcelableEnvelope(int version, ResultPayload payload, EnvelopeExtras extras) {
        this.version = version;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position returned here must reach finishObjectHeader after the last field is
        // written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Readers match values by these field ids (1, 2, 3), so renumbering breaks existing
        // parcels.
        SafeParcelWriter.writeInt(out, 1, this.version);
        // Passing false skips a null payload entirely instead of writing an empty field.
        SafeParcelWriter.writeParcelable(out, 2, this.payload, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, this.extras, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public final EnvelopeExtras getExtras() {
        return this.extras;
    }

    public final ResultPayload getPayload() {
        return this.payload;
    }
}
