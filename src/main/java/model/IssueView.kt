package model

import android.os.Parcel
import android.os.Parcelable

/** One issue as the lists show it: the issue and the publication it belongs to. */
data class IssueView(
    val issueId: Int,
    val publicationId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(issueId)
        parcel.writeInt(publicationId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IssueView> {
            override fun createFromParcel(parcel: Parcel) = IssueView(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<IssueView>(size)
        }
    }
}
