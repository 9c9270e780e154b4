// Stand-in for the Brightcove Player SDK (not served by any registry): one preview image and the time range it covers.
package com.brightcove.player.mediacontroller;

import android.net.Uri;

public class TimedThumbnail {
    private final long beginTime;
    private final long endTime;
    private final Uri uri;

    public TimedThumbnail(long beginTime, long endTime, Uri uri) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.uri = uri;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Uri getUri() {
        return uri;
    }
}
