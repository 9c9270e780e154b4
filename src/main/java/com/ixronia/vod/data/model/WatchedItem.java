/*
 * Holds one type key with a list of ids, and expands them into Item objects that carry only an id
 * and a type.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WatchedItem implements Serializable {
    @SerializedName("key")
    public String key;
    @SerializedName("values")
    public List<String> values;

    public List<Item> getWatchedItems() {
        ArrayList<Item> watchedItems = new ArrayList<>();
        // values must be non-null; key K with values a and b gives two Items of type K with ids a
        // and b, in list order.
        for (String videoId : values) {
            Item item = new Item();
            item.id = videoId;
            item.type = key;
            watchedItems.add(item);
        }

        return watchedItems;
    }
}
