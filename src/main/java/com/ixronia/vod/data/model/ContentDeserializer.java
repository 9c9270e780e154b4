/*
 * Gson deserializer that chooses the concrete Item subclass for each JSON object.
 */
package com.ixronia.vod.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.player.data.models.Series;

import java.lang.reflect.Type;

import app.text.StringTable;

/**
 * It reads a type string and a live flag from the object, then parses the same JSON again as
 * Series, Episode, LiveContent or Content.
 */
public class ContentDeserializer implements JsonDeserializer<Item> {
    @Override
    public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // All field names and type values come from StringTable, so they cannot be read from the
        // source.
        String typeKey1 = StringTable.lookup(-26582814585943L);
        String typeKey2 = StringTable.lookup(-26604289422423L);
        String isLiveKey = StringTable.lookup(-26621469291607L);
        String type = StringTable.lookup(-26698778702935L);

        // Input that is not a JSON object throws ClassCastException. A type field that is not a
        // primitive also fails, in getAsJsonPrimitive.
        JsonObject jsonObject = (JsonObject) json;
        // The second key is checked first, so it wins when both type fields are present. When
        // neither is present, the default type from the line above stays in place.
        if (jsonObject.has(typeKey2))
            type = jsonObject.getAsJsonPrimitive(typeKey2).getAsString();
        else if (jsonObject.has(typeKey1))
            type = jsonObject.getAsJsonPrimitive(typeKey1).getAsString();

        boolean isLive = false;
        // A missing live field leaves isLive false, so the object is parsed as ordinary Content.
        if (jsonObject.has(isLiveKey))
            isLive = jsonObject.getAsJsonPrimitive(isLiveKey).getAsBoolean();

        // Each of the two subclasses accepts two type spellings. The live flag matters only when
        // neither matches, so an object with a series or episode type never becomes LiveContent.
        if (type.equals(StringTable.lookup(-26823332754519L))
                || type.equals(StringTable.lookup(-26853397525591L))) {
            // A new Gson instance with no custom adapters parses the concrete class, so this
            // deserializer is not invoked again for the same object.
            return new Gson().fromJson(json, Series.class);
        } else if (type.equals(StringTable.lookup(-26703073670231L))
                || type.equals(StringTable.lookup(-26767498179671L))) {
            return new Gson().fromJson(json, Episode.class);
        } else {
            if (isLive) {
                return new Gson().fromJson(json, LiveContent.class);
            } else {
                return new Gson().fromJson(json, Content.class);
            }
        }
    }
}
