// Stand-in for the Brightcove Player SDK (not served by any registry): the names of the player events.
package com.brightcove.player.event;

public final class EventType {
    public static final String ANY = "*";
    public static final String BUFFERED_UPDATE = "bufferedUpdate";
    public static final String COMPLETED = "completed";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String HIDE_MEDIA_CONTROLS = "hideMediaControls";
    public static final String PROFILING_SAMPLE = "profilingSample";
    public static final String PROGRESS = "progress";

    private EventType() {
    }
}
