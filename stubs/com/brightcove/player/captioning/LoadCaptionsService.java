// Stand-in for the Brightcove Player SDK (not served by any registry): loads a caption file and hands it to the player through the event bus.
package com.brightcove.player.captioning;

import android.net.Uri;

import com.brightcove.player.captioning.tasks.LoadCaptionsTask;
import com.brightcove.player.event.EventEmitter;

public class LoadCaptionsService {
    private final EventEmitter eventEmitter;

    public LoadCaptionsService(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public void loadCaptions(Uri uri, String type) {
        new LoadCaptionsTask(eventEmitter, uri, type).start();
    }
}
