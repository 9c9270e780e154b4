package com.ixronia.vod.refactor.splash.data.models.landing

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LandingItem(
    val `id`: Int? = -1,
    val name: String? = "",
    val description: String? = "",
    val image: String? = ""
): Serializable, Parcelable {

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0, [ Parcelable.PARCELABLE_WRITE_RETURN_VALUE][android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes must stay in the same order and count as the reads in createFromParcel. For
        // example, id 5 writes the ints 1 and 5, and a null id writes only 0.
        out.run {
            // A leading 0 marks a missing id, a leading 1 is followed by the id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            writeString(description)
            writeString(image)
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingItem> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): LandingItem {
            // Arguments are evaluated left to right, so the flag is read before the id and the
            // three strings follow in write order. readString may return null, so the "" and -1
            // defaults apply only when the constructor omits an argument.
            return LandingItem(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                description = parcel.readString(),
                image = parcel.readString()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<LandingItem?> {
            return arrayOfNulls(size)
        }
    }
}
