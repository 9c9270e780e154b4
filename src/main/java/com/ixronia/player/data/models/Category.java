/*
 * Room entity for the Category table and Gson model for one category from JSON, mapping keys such
 * as cat_type, col_design and col_order onto columns. The public constants are filled by
 * StringDecoder.decode when the class loads. items is excluded from the table and only travels
 * through JSON.
 */
package com.ixronia.player.data.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import decoder.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "Category")
public class Category implements Serializable {

    public static final String CATEGORY_TYPE_CAROUSEL = StringDecoder.decode(-46443714352762L);
    public static final String CATEGORY_TYPE_HOME_LISTING = StringDecoder.decode(-46405059647098L);
    public static final String COLLECTION_TYPE_BANNER = StringDecoder.decode(-46357815006842L);
    public static final String COLLECTION_TYPE_TOP10 = StringDecoder.decode(-46319160301178L);
    public static final String COLLECTION_TYPE_VERTICAL_SM = StringDecoder.decode(-46310570366586L);
    public static final String COLLECTION_TYPE_VERTICAL_LG = StringDecoder.decode(-46259030759034L);
    public static final String COLLECTION_TYPE_HORIZONTAL_SM = StringDecoder.decode(-46207491151482L);
    public static final String COLLECTION_TYPE_HORIZONTAL_LG = StringDecoder.decode(-46679937554042L);
    public static final String COLLECTION_TYPE_ORIGINAL = StringDecoder.decode(-46636987881082L);
    public static final String COLLECTION_TYPE_LIVE = StringDecoder.decode(-46606923110010L);
    public static final String CATEGORY_TYPE_RECOMENDATION = StringDecoder.decode(-46559678469754L);
    public static final String CATEGORY_TYPE_COLLECTIONS = StringDecoder.decode(-46521023764090L);
    public static final String ITEM_TYPE_COLLECTION = StringDecoder.decode(-46469484156538L);
    public static final String COLLECTION_FEATURING_AREA_CLASSIFICATIONS_TYPE = StringDecoder.decode(-46963405395578L);

    @SerializedName("cat_type")
    @ColumnInfo(name = "cat_type")
    public String categoryType;

    /**
     * Primary key: it is read from the JSON key "id" but stored in the column categoryId, and Room
     * requires it to be non-null.
     */
    @SerializedName("id")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "categoryId")
    public String colId;

    @SerializedName("cat_name")
    @ColumnInfo(name = "cat_name")
    public String name = StringDecoder.decode(-46439419385466L);

    @SerializedName("col_design")
    @ColumnInfo(name = "col_design")
    public String collectionDesign;

    /**
     * A primitive int cannot hold null, so the annotation has no effect here and a missing
     * col_order reads as 0.
     */
    @SerializedName("col_order")
    @Nullable
    @ColumnInfo(name = "col_order")
    public int colOrder;

    @Ignore
    @SerializedName("items")
    public ArrayList<Item> items;

    @ColumnInfo(name = "language_id")
    public String languageId;

    @SerializedName("profile_type")
    @ColumnInfo(name = "profile_type")
    public String profileType;

    @Nullable
    public String home_category_type;

    public String relatedSection;

    @SerializedName("col_featuring_area")
    @ColumnInfo(name = "col_featuring_area")
    public String collectionFeaturingArea;

    public boolean isContinueWatching = false;
}
