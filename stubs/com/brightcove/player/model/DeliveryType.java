// Stand-in for the Brightcove Player SDK (not served by any registry): the delivery format of a video source.
package com.brightcove.player.model;

public enum DeliveryType {
    MP4,
    HLS,
    DASH,
    UNKNOWN
}
