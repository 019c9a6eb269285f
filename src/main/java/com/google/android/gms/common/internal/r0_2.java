package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The extras an envelope carries: a Bundle, parcelled as it is. */
public final class r0_2 implements Parcelable {
    public static final Parcelable.Creator<r0_2> CREATOR = new Parcelable.Creator<r0_2>() {
        @Override
        public r0_2 createFromParcel(Parcel in) {
            return new r0_2(in.readBundle(r0_2.class.getClassLoader()));
        }

        @Override
        public r0_2[] newArray(int size) {
            return new r0_2[size];
        }
    };

    private final Bundle bundle;

    public r0_2(Bundle bundle) {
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
