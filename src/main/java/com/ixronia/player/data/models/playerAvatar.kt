/*
 * Maps an avatar's JSON fields (image, the "default" value, timestamps, name, id) onto a data
 * class and flattens them into an Android Parcel. createFromParcel reads fields in exactly the
 * order writeToParcel writes them. Changing one side alone shifts every later field and corrupts
 * the rest of the object.
 */
package com.ixronia.player.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class playerAvatar(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("default")
    val jsonMemberDefault: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<playerAvatar> {
        override fun createFromParcel(parcel: Parcel): playerAvatar {
            return playerAvatar(
                image = parcel.readString(),
                jsonMemberDefault = if (parcel.readInt() == 0) null else parcel.readInt(),
                updatedAt = parcel.readString(),
                name = parcel.readString(),
                createdAt = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<playerAvatar?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Strings go straight through writeString, which records null itself. Only the two
            // Int? fields need an explicit flag.
            writeString(image)
            if (jsonMemberDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(jsonMemberDefault)
            }
            writeString(updatedAt)
            writeString(name)
            writeString(createdAt)
            // id is written last here because it is read last in createFromParcel.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
        }
    }
}
