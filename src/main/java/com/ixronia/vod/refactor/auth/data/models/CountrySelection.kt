/*
 * Country record read from JSON through the Gson field names and passed between components as a
 * Parcelable or a Serializable. Only the six constructor values go through a parcel, so a copy
 * rebuilt from a parcel has isSelected false and countryPosition -1.
 */
package com.ixronia.vod.refactor.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountrySelection(
    @SerializedName("country_id") val countryId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("country_name_ar") val nameAr: String?,
    @SerializedName("country_name_en") val nameEn: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("iso2") val countryISO: String?
) : Parcelable, Serializable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel.
     */
    var isSelected: Boolean = false
    var countryPosition: Int = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryId)
        dest.writeString(name)
        dest.writeString(nameAr)
        dest.writeString(nameEn)
        dest.writeString(countryCode)
        dest.writeString(countryISO)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelection> = Creator()
    }

    class Creator : Parcelable.Creator<CountrySelection> {
        override fun createFromParcel(parcel: Parcel): CountrySelection {
            // Reads the six strings in the same order that writeToParcel writes them; changing the
            // order on one side only would put values into the wrong fields.
            return CountrySelection(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CountrySelection?> {
            return arrayOfNulls(size)
        }
    }

}
