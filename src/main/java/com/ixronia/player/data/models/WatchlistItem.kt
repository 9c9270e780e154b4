/*
 * Holds a JSON-mapped list of integers plus a string key and flattens both into an Android Parcel.
 * writeToParcel and createFromParcel must use the same order: a presence flag, then the list size
 * and its elements, then the key.
 */
package com.ixronia.player.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WatchlistItem(
    @SerializedName("values")
    val values: List<Int>? = null,
    @SerializedName("key")
    val key: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WatchlistItem> {
        override fun createFromParcel(parcel: Parcel): WatchlistItem {
            return WatchlistItem(
                values = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) { add(parcel.readInt()) }
                    }
                },
                key = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WatchlistItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (values == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(values.size)
                values.forEach { writeInt(it) }
            }
            writeString(key)
        }
    }
}
