package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes safe-parcel fields (id, length, value) through play-services-basement's SafeParcelWriter. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel out) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    public static void writeInt(Parcel out, int id, int value) {
        SafeParcelWriter.writeInt(out, id, value);
    }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(out, id, value, writeNull);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(out, id, value, flags, writeNull);
    }

    public static void finishHeader(Parcel out, int header) {
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
