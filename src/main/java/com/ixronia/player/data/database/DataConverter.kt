/*
 * Room type converters that write model lists and ContentImages as JSON text with Gson and read
 * ContentImages back. The list converters each build their own Gson and pass an explicit generic
 * Type, so Gson serialises with the declared element type. The ContentImages pair shares the gson
 * field. Among the ones here, only ContentImages has a converter from text back to an object.
 */
package com.ixronia.player.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.ContentImages
import com.ixronia.player.data.models.Crew
import com.ixronia.player.data.models.Genre
import com.ixronia.player.data.models.Mark
import com.ixronia.player.data.models.SponsorType
import java.lang.reflect.Type

class DataConverter {
    val gson = Gson()

    @TypeConverter
    fun crewListToString(data: List<Crew>?): String {
        val gson = Gson()
        val type: Type = object : TypeToken<List<Crew?>?>() {}.type
        // For null data Gson writes the text "null", so the column holds that string rather than
        // SQL NULL.
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun genreListToString(data: ArrayList<Genre>?): String {
        val gson = Gson()
        // The declared type is List<Genre?>, which an ArrayList argument satisfies.
        val type: Type = object : TypeToken<List<Genre?>?>() {}.type
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun markListToString(data: List<Mark?>?): String {
        val gson = Gson()
        val type: Type = object : TypeToken<List<Mark?>?>() {}.type
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun contentListToString(data: List<Content?>?): String {
        val gson = Gson()
        val type: Type = object : TypeToken<List<Content?>?>() {}.type
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun sponsorTypeListToString(list: List<SponsorType>?): String {
        val gson = Gson()
        val type: Type = object : TypeToken<List<SponsorType>?>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun contentImagesToString(images: ContentImages?): String {
        // Uses the runtime class of images; null gives the text "null".
        return gson.toJson(images)
    }

    @TypeConverter
    fun stringToContentImages(data: String?): ContentImages? {
        val type: Type = object: TypeToken<ContentImages>() {}.type
        // Gson returns null for null or empty text and for the text "null".
        return gson.fromJson(data, type)
    }
}
