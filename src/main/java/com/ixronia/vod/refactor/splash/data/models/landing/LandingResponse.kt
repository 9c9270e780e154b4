package com.ixronia.vod.refactor.splash.data.models.landing

import android.os.Parcel
import android.os.Parcelable
import com.ixronia.vod.data.model.landing.LandingItem
import java.io.Serializable
import java.util.ArrayList

/**
 * The list elements are LandingItem from the imported data.model.landing package, not the class of
 * the same name in this package.
 */
class LandingResponse: ArrayList<LandingItem>(), Serializable, Parcelable {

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

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0, [ Parcelable.PARCELABLE_WRITE_RETURN_VALUE][android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list elements are written to the parcel.
        out.writeList(this)
    }

    companion object CREATOR : Parcelable.Creator<LandingResponse> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): LandingResponse {
            // Reads back the list elements written by writeToParcel.
            val response = LandingResponse()
            parcel.readList(response, LandingItem::class.java.classLoader)
            return response
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<LandingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
