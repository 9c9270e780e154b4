/*
 * Category models one section of a listing response as deserialized by Gson: a named group of
 * items, a category type and, for collections, a design and a featuring-area string. The public
 * constants hold the values those strings can be checked against, and each one is computed once,
 * when the class is initialized, by StringDecryptor from a numeric key.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import strings.StringDecryptor;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
    /**
     * Design values that collectionDesign can be checked against.
     */
    public final static String ITEM_TYPE_COLLECTION = StringDecryptor.decrypt(-43969246637466L);
    public final static String COLLECTION_TYPE_BANNER = StringDecryptor.decrypt(-43513980104090L);
    public final static String COLLECTION_TYPE_TOP10 = StringDecryptor.decrypt(-43544044875162L);
    public final static String COLLECTION_TYPE_VERTICAL_SM = StringDecryptor.decrypt(-43569814678938L);
    public final static String COLLECTION_TYPE_VERTICAL_LG = StringDecryptor.decrypt(-43621354286490L);
    public final static String COLLECTION_TYPE_HORIZONTAL_SM = StringDecryptor.decrypt(-43672893894042L);
    public final static String COLLECTION_TYPE_ORIGINAL = StringDecryptor.decrypt(-43793152978330L);
    public final static String COLLECTION_TYPE_LIVE = StringDecryptor.decrypt(-43831807683994L);


    /**
     * Values that categoryType can be checked against.
     */
    public final static String CATEGORY_TYPE_COLLECTIONS = StringDecryptor.decrypt(-43917707029914L);
    public final static String CATEGORY_TYPE_HOME_LISTING = StringDecryptor.decrypt(-43458145529242L);
    public final static String CATEGORY_TYPE_CAROUSEL = StringDecryptor.decrypt(-43428080758170L);
    public final static String CATEGORY_TYPE_RECOMENDATION = StringDecryptor.decrypt(-43853282520474L);


    public final static String COLLECTION_TYPE_HORIZONTAL_LG = StringDecryptor.decrypt(-43733023436186L);
    public final static String COLLECTION_FEATURING_AREA_CLASSIFICATIONS_TYPE = StringDecryptor.decrypt(-44016491277722L);
    /**
     * Gson keeps this initializer value when the key is missing from the JSON, because the
     * implicit no-argument constructor runs first.
     */
    @SerializedName("id")
    public String colId = StringDecryptor.decrypt(-43419490823578L);
    @SerializedName("cat_name")
    public String name = StringDecryptor.decrypt(-43423785790874L);

    @SerializedName("col_design")
    public String collectionDesign;

    @SerializedName("col_featuring_area")
    public String collectionFeaturingArea;

    @SerializedName("items")
    public ArrayList<Item> items;
    @SerializedName("cat_type")
    public String categoryType;
}
