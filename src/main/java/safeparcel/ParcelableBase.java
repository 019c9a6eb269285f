package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the app's safe-parcel classes: a Parcelable written field by field with ParcelWriter. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
