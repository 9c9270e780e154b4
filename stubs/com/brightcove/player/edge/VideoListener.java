// Stand-in for the Brightcove Player SDK (not served by any registry): the callback of a catalog video request.
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
        StringBuilder message = new StringBuilder();
        for (CatalogError error : errors) {
            if (message.length() > 0) {
                message.append("; ");
            }
            message.append(error.getMessage());
        }
        Log.e("VideoListener", message.toString());
    }
}
