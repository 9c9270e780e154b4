/*
 * Describes an interactive-ad client: its name, colour code, font, logo and id, nested intervals
 * and layers, and mutable Long start and duration values. Gson maps the client_name and color_code
 * keys, and the object moves as a Parcelable or Serializable. writeToParcel lays the fields out in
 * declaration order and writes each Interval and Layer through its own writeToParcel.
 * createFromParcel must read them back in exactly that order.
 */
package com.ixronia.player.data.models.interactive_ads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InteractiveAdClient(
    @SerializedName("client_name")
    val clientName: String? = "",
    @SerializedName("color_code")
    val colorCode: String? = "",
    val font: String? = "",
    val id: Int? = 0,
    val intervals: List<Interval>? = emptyList(),
    val layers: List<Layer>? = emptyList(),
    val logo: String? = "",
    var mDuration: Long? = (0).toLong(),
    var mStart: Long? = (0).toLong()
) : Parcelable, Serializable {

    // Nullable values are written behind a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientName)
        parcel.writeString(colorCode)
        parcel.writeString(font)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // A list is written as a presence flag, then its size, then each element. Two intervals
        // give 1, 2, then two Interval records, while an empty list gives 1, 0 and stays distinct
        // from null.
        if (intervals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervals.size)
            intervals.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (layers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(layers.size)
            layers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(logo)
        if (mDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because mDuration is a var, so the null check above cannot
            // smart-cast it; mStart below works the same way.
            parcel.writeLong(mDuration!!)
        }
        if (mStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(mStart!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InteractiveAdClient> {
        override fun createFromParcel(parcel: Parcel): InteractiveAdClient {
            val clientName = parcel.readString()
            val colorCode = parcel.readString()
            val font = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val intervals = if (parcel.readInt() == 0) null else {
                // The size read here sets how many Interval records follow, and each CREATOR call
                // must consume exactly what Interval.writeToParcel wrote.
                val size = parcel.readInt()
                ArrayList<Interval>(size).apply {
                    for (i in 0 until size) {
                        add(Interval.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val layers = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Layer>(size).apply {
                    for (i in 0 until size) {
                        add(Layer.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val logo = parcel.readString()
            val duration = if (parcel.readInt() == 0) null else parcel.readLong()
            val start = if (parcel.readInt() == 0) null else parcel.readLong()
            // The arguments are positional and follow the constructor's declaration order, so
            // duration maps to mDuration and start to mStart.
            return InteractiveAdClient(
                clientName,
                colorCode,
                font,
                id,
                intervals,
                layers,
                logo,
                duration,
                start
            )
        }

        override fun newArray(size: Int): Array<InteractiveAdClient?> {
            return arrayOfNulls(size)
        }
    }
}
