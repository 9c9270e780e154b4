/*
 * Menu entry that pairs a string resource id with an optional drawable resource id and a type tag.
 */
package com.ixronia.vod.data.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class CategoryMenuItem {
    @StringRes
    private int nameId;

    @DrawableRes
    private Integer drawableId;

    /**
     * Defaults to an empty string when the two-argument constructor is used, so getType does not
     * return null for those items.
     */
    private String type = "";

    public CategoryMenuItem(int nameId, Integer drawableId) {
        this.nameId = nameId;
        this.drawableId = drawableId;
    }

    public CategoryMenuItem(int nameId, Integer drawableId, String type) {
        this.nameId = nameId;
        this.drawableId = drawableId;
        this.type = type;
    }

    /**
     * Unboxes the Integer, so a null drawableId throws NullPointerException here.
     */
    public int getDrawableId() {
        return drawableId;
    }

    public int getNameId() {
        return nameId;
    }

    public String getType() {
        return type;
    }
}
