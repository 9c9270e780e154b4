/*
 * Wraps a nullable list of PlayerReponseItem taken from the "playerResponse" JSON key and parcels
 * it. The outer layer writes only a presence flag and a count. Each element is handed to
 * PlayerReponseItem's own writeToParcel and CREATOR, so the element layout is defined there.
 */
package com.ixronia.player.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class playerResponse(
    @SerializedName("playerResponse")
    val playerResponse: List<PlayerReponseItem>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<playerResponse> {
        override fun createFromParcel(parcel: Parcel): playerResponse {
            return playerResponse(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PlayerReponseItem>(size).apply {
                        // Each element reads its fields in sequence from the shared parcel
                        // position. The count read here must match the number of elements actually
                        // written.
                        repeat(size) { add(PlayerReponseItem.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<playerResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (playerResponse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(playerResponse.size)
                // flags are passed unchanged to every element.
                playerResponse.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
