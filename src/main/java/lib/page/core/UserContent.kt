package lib.page.core

import android.os.Parcel
import android.os.Parcelable

/**
 * One memo of the user's own deliveries (type goal, todo, wish or note): its text, an optional
 * photo, the heart count, whether it is still going (active) and whether it is left out of the
 * delivery (hidden). Kept by lib.page.core.user.UserRepository.
 */
data class UserContent(
    var id: Int = 0,
    var type: String = "goal",
    var content: String = "",
    var imageUrl: String = "",
    var count: Int = 0,
    @get:JvmName("isUse")
    var isActive: Boolean = true,
    var isHidden: Boolean = false,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
    var last_shownAt: Long = 0L
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "goal",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
        parcel.writeInt(count)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeLong(last_shownAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserContent> {
        override fun createFromParcel(parcel: Parcel): UserContent = UserContent(parcel)
        override fun newArray(size: Int): Array<UserContent?> = arrayOfNulls(size)
    }
}
