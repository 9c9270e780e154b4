/*
 * A landing entry with a nullable id, name, description and image that can travel as a Parcelable
 * or as a Serializable. writeToParcel and the nested Creator must agree on order: an int presence
 * flag for id, then the id only when it is present, then the three strings.
 */
package com.ixronia.vod.data.model.landing

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LandingItem(
    val id: Int? = -1,
    val name: String? = "",
    val description: String? = "",
    val image: String? = ""
) : Parcelable, Serializable {
    override fun toString(): String {
        return "LandingItem(id=" + id + ", name=" + name + ", description=" + description + ", image=" + image + ')'
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable id: presence flag first, then the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    class Creator : Parcelable.Creator<LandingItem> {
        /**
         * Arguments are evaluated left to right, so the flag is read before the id. For example,
         * id 5 was written as 1 then 5 and reads back as 5, while a null id wrote only 0 and reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel) = LandingItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LandingItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable unmarshalling
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LandingItem> = Creator()
    }
}
