/*
 * Carries a status code and message through a Parcel in the Play services safe-parcel layout,
 * where each field is written with its numeric id inside a header that records the object's
 * length. writeToParcel writes field 1 as the int code and field 2 as the string, and CREATOR
 * reads fields back by id in any order, so both sides must keep the same ids.
 */
package payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The result an envelope carries: a status code and its message. */
public final class ResultPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new Parcelable.Creator<ResultPayload>() {
        @Override
        public ResultPayload createFromParcel(Parcel in) {
            // Reads the object header and gives the position where this object's data ends, which
            // bounds the field loop.
            int end = SafeParcelReader.validateObjectHeader(in);
            // Fields missing from the parcel keep these defaults: code 0 and a null message.
            int statusCode = 0;
            String message = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        statusCode = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(in, header);
                        break;
                    default:
                        // Unknown ids are skipped by their recorded length, so a parcel with extra
                        // fields still reads.
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ResultPayload(statusCode, message);
        }

        @Override
        public ResultPayload[] newArray(int size) {
            return new ResultPayload[size];
        }
    };

    private final int statusCode;
    private final String message;

    public ResultPayload(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, statusCode);
        // With false, a null message is left out of the parcel, and the reader then keeps its null
        // default.
        SafeParcelWriter.writeString(out, 2, message, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
