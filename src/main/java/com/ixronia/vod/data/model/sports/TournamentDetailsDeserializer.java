/*
 * Rebuilds a tournament JSON object into a new object and lets Gson map it onto TournamentDetails,
 * sending Item values through ContentDeserializer. Three members are copied across directly. When
 * a fourth member has a first element, that element's inner array is added as a further member.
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

public class TournamentDetailsDeserializer implements JsonDeserializer<TournamentDetails>
{
    private final String JSON_MEMBER_SPORTS_COLLECTIONS  = StringTable.lookup(-28927866729559L);
    private final String JSON_MEMBER_FEATURED_MATCHES    = StringTable.lookup(-29005176140887L);
    private final String JSON_MEMBER_HAS_MATCHES         = StringTable.lookup(-29091075486807L);
    private final String JSON_MEMBER_HAS_STANDINGS       = StringTable.lookup(-29142615094359L);
    
    private TournamentDetails formatJson(JsonObject object)
    {
        JsonObject parentObject = new JsonObject();
        // A missing source member makes get return null, which JsonObject.add stores as JsonNull,
        // so the matching field keeps its default value.
        parentObject.add(StringTable.lookup(-29202744636503L), object.get(StringTable.lookup(-29254284244055L)));
        parentObject.add(StringTable.lookup(-29305823851607L), object.get(StringTable.lookup(-29365953393751L)));
        // getAsJsonArray throws ClassCastException if this member exists but is not an array.
        parentObject.add(StringTable.lookup(-29426082935895L), object.getAsJsonArray(StringTable.lookup(-29473327576151L)));
        // Take the inner array of the first element, if present
        if (object.has(StringTable.lookup(-29550636987479L)))
        {
            JsonArray  sourceArray = object.getAsJsonArray(StringTable.lookup(-29636536333399L));
            // The has check covers the member that was tested, and the null check covers the array
            // that was actually read. Only element 0 is used, so of three elements the second and
            // third are dropped. If its inner array is absent, it is stored as JsonNull.
            if (sourceArray != null && sourceArray.size() > 0)
            {
                JsonObject firstObject = sourceArray.get(0).getAsJsonObject();
                JsonArray items = firstObject.getAsJsonArray(StringTable.lookup(-29722435679319L));
                parentObject.add(StringTable.lookup(-29748205483095L), items);
            }
        }
        Gson gson = new GsonBuilder().registerTypeAdapter(Item.class, new ContentDeserializer()).create();
        return gson.fromJson(parentObject, TournamentDetails.class);
    }
    
    @Override
    public TournamentDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject jsonObject = json.getAsJsonObject();
        return formatJson(jsonObject);
    }

}
