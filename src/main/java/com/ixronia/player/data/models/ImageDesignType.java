/*
 * Names the nine image designs, matching the JSON keys and fields of ContentImages.
 */
package com.ixronia.player.data.models;

public enum ImageDesignType {
    VERTICAL_LG,
    VERTICAL_SM,
    HORIZONTAL_LG,
    HORIZONTAL_SM,
    ORIGINAL,
    LIVE,
    BANNER,
    BANNER_MOB,
    LOGO
}
