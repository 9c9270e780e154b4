/*
 * Flattens a layer record to a Parcel and rebuilds it, with its Template nested inline; the
 * SerializedName keys map JSON fields for Gson. Fields go in the order id, image, layerName,
 * startPoint, template, and createFromParcel reads that exact sequence, so reordering one side
 * breaks the other.
 */
package com.ixronia.player.data.models.interactive_ads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Layer(
    val id: Int? = 0,
    val image: String? = "",
    @SerializedName("layer_name") val layerName: String? = "",
    @SerializedName("start_point") val startPoint: Boolean? = false,
    val template: Template? = Template()
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: parcel.writeInt(0)

            // writeString carries null itself, so no presence flag precedes these two strings.
            writeString(image)
            writeString(layerName)

            startPoint?.let {
                writeInt(1)
                // After its presence flag, the Boolean is stored as an int, 1 for true and 0 for
                // false.
                writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)

            template?.let {
                parcel.writeInt(1)
                // The template's own fields follow its flag directly in the same parcel with no
                // length prefix, so the reader must consume them through Template.CREATOR at this
                // point.
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Layer> = object : Parcelable.Creator<Layer> {
            override fun createFromParcel(parcel: Parcel): Layer {
                return Layer(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) Template.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Layer?> {
                return arrayOfNulls(size)
            }
        }

    }
}
