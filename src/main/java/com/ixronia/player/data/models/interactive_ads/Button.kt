/*
 * Describes one interactive-ad button, filled by Gson from the action_type, image, layer_id and
 * text keys and passed around as a Parcelable or Serializable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or later fields are read
 * from the wrong bytes.
 */
package com.ixronia.player.data.models.interactive_ads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Button(
    @SerializedName("action_type")
    val actionType: Int? = 0,
    val image: String? = "",
    @SerializedName("layer_id")
    val layerId: Int? = 0,
    val text: String? = ""
) : Parcelable, Serializable {

    // Nullable numbers are written behind a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (actionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionType)
        }
        parcel.writeString(image)
        if (layerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(layerId)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            // Reads the fields back in write order. A presence flag of 0 gives null rather than
            // the constructor default of 0, so a null value survives the round trip.
            return Button(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
