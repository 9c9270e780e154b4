/*
 * Room entity and Gson model for one crew role: its name, its key and the people listed under it.
 */
package com.ixronia.vod.data.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.vod.R;

import bindingadapters.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.text.StringTable;

/**
 * It turns those people into one comma-joined line of names for display.
 */
@Entity(tableName = "Crew")
public class Crew implements Serializable {

    @SerializedName("name")
    @ColumnInfo(name = "crew_name")
    public String name;

    @SerializedName("key")
    @ColumnInfo(name = "crew_key")
    public String key;

    @SerializedName("items")
    @ColumnInfo(name = "crew_items")
    public List<CrewItem> crewItems;

    /**
     * Iterating a null crewItems throws NullPointerException. An empty list returns a fixed string
     * from StringTable instead of an empty join.
     */
    public String getCrewItemsString() {
        List<String> list = new ArrayList<>();
        for (CrewItem crewItem : crewItems) {
            list.add(crewItem.name);
        }

        String comma = AppUtils.getString(R.string.comma);
        if (list.isEmpty())
            return StringTable.lookup(-62797978825815L);
        else {
            if (!comma.equals(AppUtils.getString(R.string.comma)))
                comma = " " + comma;

            // Example: items "A" and "B" become "A" + comma + " " + "B". The comma comes from
            // R.string.comma, so the separator follows the app's resources.
            return TextUtils.join(comma + " ", list);
        }
    }

    public String getName() {
        // Appends a fixed StringTable suffix to the raw name; a null name becomes the text "null"
        // followed by that suffix.
        return name + StringTable.lookup(-26879167329367L);
    }
}
