/*
 * Reshapes a sports JSON object into a new object that Gson then maps onto Sports. Three arrays
 * are read from the source, and an empty array stands in for each one whose checked member is
 * missing. One array is copied across whole, two members are lifted from the first element of
 * another, and each element of the third is rebuilt with four renamed members. The final Gson
 * sends Item values through ContentDeserializer.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.model.ContentDeserializer;

import java.lang.reflect.Type;

import app.text.StringTable;

public class SportsDeserializer implements JsonDeserializer<Sports>
{
    private final String JSON_MEMBER_SPORTS_COLLECTIONS      = StringTable.lookup(-27544887260247L);
    private final String JSON_MEMBER_COMPETITIONS_COLLECTIONS = StringTable.lookup(-27622196671575L);
    private final String JSON_MEMBER_FEATURED_TOURNAMENTS     = StringTable.lookup(-27725275886679L);
    
    private Sports formatJson(JsonObject object)
    {
        JsonObject parentObject = new JsonObject();
    
        // Each getAsJsonArray returns null when its member is absent and throws ClassCastException
        // when the member is not an array.
        JsonArray passThroughArray  = object.has(StringTable.lookup(-27811175232599L))
                ? object.getAsJsonArray(StringTable.lookup(-27888484643927L))
                : new JsonArray();
        JsonArray firstItemArray = object.has(StringTable.lookup(-27965794055255L))
                                          ? object.getAsJsonArray(StringTable.lookup(-28068873270359L))
                                          : new JsonArray();
        JsonArray entriesArray = object.has(StringTable.lookup(-28171952485463L))
                                           ? object.getAsJsonArray(StringTable.lookup(-28257851831383L))
                                           : new JsonArray();
        
        // Added unconditionally, so this member is present even when the source supplied nothing.
        parentObject.add(StringTable.lookup(-28343751177303L), passThroughArray);
        // Copy two members of the first element
        if (firstItemArray.size() > 0)
        {
            // Only element 0 is used and later elements are ignored; it must be a JSON object, or
            // getAsJsonObject throws IllegalStateException. A missing member makes get return
            // null, which JsonObject.add stores as JsonNull, so that target field stays null.
            JsonObject firstItem = firstItemArray.get(0).getAsJsonObject();
            parentObject.add(StringTable.lookup(-28390995817559L), firstItem.get(StringTable.lookup(-28442535425111L)));
            parentObject.add(StringTable.lookup(-28468305228887L), firstItem.get(StringTable.lookup(-28541319672919L)));
        }
        // Remap every entry into a new object with renamed members
        if (entriesArray.size() > 0)
        {
            // When the array is empty the member is never added, and the target list stays null
            // rather than empty. For example, three entries give a three-element array of
            // four-member objects.
            JsonArray mappedEntries = new JsonArray();
            for (JsonElement entry : entriesArray)
            {
                JsonObject entryObject = entry.getAsJsonObject();
                JsonObject mappedEntry  = new JsonObject();
                mappedEntry.add(StringTable.lookup(-28579974378583L), entryObject.get(StringTable.lookup(-28592859280471L)));
                mappedEntry.add(StringTable.lookup(-28657283789911L), entryObject.get(StringTable.lookup(-28678758626391L)));
                mappedEntry.add(StringTable.lookup(-28717413332055L), entryObject.get(StringTable.lookup(-28747478103127L)));
                mappedEntry.add(StringTable.lookup(-28777542874199L), entryObject.get(StringTable.lookup(-28811902612567L)));
                mappedEntries.add(mappedEntry);
            }
            parentObject.add(StringTable.lookup(-28837672416343L), mappedEntries);
        }
        // Built on every call. No adapter for Sports is registered here, so this Gson does not
        // call back into this deserializer.
        Gson gson = new GsonBuilder().registerTypeAdapter(Item.class, new ContentDeserializer()).create();
        return gson.fromJson(parentObject, Sports.class);
    }
    
    @Override
    public Sports deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject jsonObject = json.getAsJsonObject();
        return formatJson(jsonObject);
    }
}
