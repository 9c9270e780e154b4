/*
 * One JSON entry of watched ids that share a type key, expanded into Item objects by
 * getWatchedItems.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WatchedItem implements Serializable {
    @SerializedName("key")
    String key;

    @SerializedName("values")
    List<String> values;

    /** Builds one item per watched id, all of this entry's type. */
    public List<Item> getWatchedItems() {
        ArrayList<Item> list = new ArrayList<>();
        // A null or empty values list gives an empty list, never null.
        if (values != null && !values.isEmpty()) {
            Iterator<String> it = values.iterator();
            while (it.hasNext()) {
                Item item = new Item();
                item.id = it.next();
                // Each item gets only an id and a type; the key is copied as is, even when it is
                // null.
                item.type = key;
                list.add(item);
            }
        }
        return list;
    }
}
