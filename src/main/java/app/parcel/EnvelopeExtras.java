/*
 * Wraps a Bundle so it can travel as the extras field of a parcelled envelope. Writing is a plain
 * writeBundle and reading a plain readBundle.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The extras an envelope carries: a Bundle, parcelled as it is. */
public final class EnvelopeExtras implements Parcelable {
    public static final Parcelable.Creator<EnvelopeExtras> CREATOR = new Parcelable.Creator<EnvelopeExtras>() {
        @Override
        public EnvelopeExtras createFromParcel(Parcel in) {
            // Passes this class's loader so that Parcelable values inside the bundle can be
            // rebuilt when they are read.
            return new EnvelopeExtras(in.readBundle(EnvelopeExtras.class.getClassLoader()));
        }

        @Override
        public EnvelopeExtras[] newArray(int size) {
            return new EnvelopeExtras[size];
        }
    };

    private final Bundle bundle;

    public EnvelopeExtras(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }
}
