package model

import android.os.Parcel
import android.os.Parcelable

/** One issue as the lists show it: the issue and the publication it belongs to, with their names. */
data class IssueView(
    val issueId: Int,
    val publicationId: Int,
    val issueName: String? = null,
    val publicationName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(issueId)
        parcel.writeInt(publicationId)
        parcel.writeString(issueName)
        parcel.writeString(publicationName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IssueView> {
            override fun createFromParcel(parcel: Parcel) =
                IssueView(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<IssueView>(size)
        }
    }
}
