package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.r0_2;

import payload.ResultPayload;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ParcelableEnvelope extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new EnvelopeCreator();
    final int version;
    private final ResultPayload payload;
    private final r0_2 extras;

    ParcelableEnvelope(int version, ResultPayload payload, r0_2 extras) {
        this.version = version;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position returned here must reach finishHeader after the last field is
        // written.
        int header = ParcelWriter.beginHeader(out);
        // Ids 1 to 3 must match what EnvelopeCreator reads back, so renumbering a field breaks
        // unparceling.
        ParcelWriter.writeInt(out, 1, this.version);
        ParcelWriter.writeParcelable(out, 2, this.payload, flags, false);
        ParcelWriter.writeParcelable(out, 3, this.extras, flags, false);
        ParcelWriter.finishHeader(out, header);
    }

    public final r0_2 getExtras() {
        return this.extras;
    }

    public final ResultPayload getPayload() {
        return this.payload;
    }
}
