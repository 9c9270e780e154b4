/*
 * Flattens an ad template's button list and three strings to a Parcel and rebuilds them. The
 * writer emits a list presence flag, the count, each button through its own writeToParcel, then
 * subtitle, title and type. createFromParcel reads the same sequence, and Layer depends on it when
 * it nests a template.
 */
package com.ixronia.player.data.models.interactive_ads

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Template(
    val buttons: List<Button>? = emptyList(),
    val subtitle: String? = "",
    val title: String? = "",
    val type: String? = ""
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            buttons?.let {
                writeInt(1)
                // The count tells the reader how many buttons to pull; a non-null empty list
                // writes 1, 0, so it comes back empty, not null.
                writeInt(it.size)
                for (button in it) {
                    button.writeToParcel(parcel, flags)

                }
            } ?: parcel.writeInt(0)

            writeString(subtitle)
            writeString(title)
            writeString(type)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = object : Parcelable.Creator<Template> {
            override fun createFromParcel(parcel: Parcel): Template {
                // Buttons are written as a presence flag, a count, then each button
                val buttons = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Button>(size)
                    var index = 0
                    // Reads exactly size buttons; for a size of 2 it loops with index 0 and 1, and
                    // the strings start right after.
                    while (index != size) {
                        list.add(Button.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    list
                }
                return Template(
                    buttons,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }

    }
}
