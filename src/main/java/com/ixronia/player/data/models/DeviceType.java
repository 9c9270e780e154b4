/*
 * Lists the three device classes: mobile, tablet and TV.
 */
package com.ixronia.player.data.models;

public enum DeviceType {

    MOBILE,
    TABLET,
    TV
}
