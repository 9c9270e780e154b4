/*
 * Gson-mapped, Serializable operator record whose mcc and mnc codes are read as strings and whose
 * bundles key fills a list of SubscriptionBundle objects.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Operator implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("mnc")
    public String mnc;
    @SerializedName("mcc")
    public String mcc;
    @SerializedName("name")
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    /**
     * Java serialization of an Operator also needs every SubscriptionBundle in this list to be
     * Serializable.
     */
    @SerializedName("bundles")
    public ArrayList<SubscriptionBundle> subscriptionBundles;
}
