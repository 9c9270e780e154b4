/*
 * Groups sponsors under a type string; Item.getSponsorsByType returns the list of the first entry
 * whose type matches and whose list is non-null.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import strings.StringDecryptor;

import java.io.Serializable;
import java.util.ArrayList;

public class SponsorType implements Serializable {
    /**
     * Each constant is decoded once, when the class is first initialized.
     */
    public static final String HORIZONTAL_ORIENTATION = StringDecryptor.decrypt(-41267712208282L);
    public static final String VERTICAL_ORIENTATION = StringDecryptor.decrypt(-41314956848538L);
    public static final String SPONSOR_BACKGROUND = StringDecryptor.decrypt(-41353611554202L);
    @SerializedName("type")
    public String type;
    @SerializedName("sponsors")
    public ArrayList<Sponsor> sponsors;
}
