/*
 * A Parcelable, Serializable list of LandingItem entries from the refactor.splash models package,
 * not the LandingItem declared in this package. Writing puts one int and then the whole list into
 * the parcel. The Creator reads that int back first, then fills a new instance from the list.
 */
package com.ixronia.vod.data.model.landing

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

internal class LandingResponse : ArrayList<com.ixronia.vod.refactor.splash.data.models.landing.LandingItem>(),
    Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exactly one int is written ahead of the items, so the reader must consume the same count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    class Creator : Parcelable.Creator<LandingResponse> {
        override fun createFromParcel(parcel: Parcel): LandingResponse {
            // Read only to move past the leading int; its value is not used.
            parcel.readInt()
            val response = LandingResponse()
            // Passing the item class's loader lets readList rebuild the elements as that type.
            parcel.readList(
                response,
                com.ixronia.vod.refactor.splash.data.models.landing.LandingItem::class.java.classLoader
            )
            return response
        }

        override fun newArray(size: Int): Array<LandingResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandingResponse> = Creator()
    }
}
