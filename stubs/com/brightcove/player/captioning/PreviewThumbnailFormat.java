// Stand-in for the Brightcove Player SDK (not served by any registry): one preview-thumbnail track of a video (WebVTT URI, size, bandwidth).
package com.brightcove.player.captioning;

import android.net.Uri;

public class PreviewThumbnailFormat {
    public static final PreviewThumbnailFormat EMPTY = new PreviewThumbnailFormat(Uri.EMPTY, 0, 0, 0);

    private final Uri uri;
    private final int width;

    public PreviewThumbnailFormat(Uri uri, int width, int height, int bandwidth) {
        this.uri = uri;
        this.width = width;
    }

    public Uri getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }
}
