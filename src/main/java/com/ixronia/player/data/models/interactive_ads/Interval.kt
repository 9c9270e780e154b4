/*
 * Carries a nullable duration and start as Long values and flattens them to an Android Parcel.
 * Each field is written as an int presence flag followed by its value when present, duration
 * first, and CREATOR reads back in that same order, so both sides must change together.
 */
package com.ixronia.player.data.models.interactive_ads

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Interval(
    val duration: Long? = 0,
    val start: Long? = 0
) : Parcelable,
    Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null field writes only the 0 flag, so Interval(null, 5) writes 0, 1, 5.
            duration?.let {
                writeInt(1)
                writeLong(it)
            } ?: parcel.writeInt(0)

            start?.let {
                writeInt(1)
                writeLong(it)
            } ?: parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interval> = object : Parcelable.Creator<Interval> {
            override fun createFromParcel(parcel: Parcel): Interval {
                // Arguments are evaluated left to right, so the first flag/value pair read becomes
                // duration.
                return Interval(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Interval?> {
                return arrayOfNulls(size)
            }
        }

    }
}
