// Stand-in for the Brightcove SSAI plugin (not served by any registry): the ad data of an SSAI video: its VMAP, the video to play and the timeline kind.
package com.brightcove.ssai.data.model;

import androidx.annotation.NonNull;

import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.model.Video;
import com.brightcove.ssai.timeline.Timeline;

public class SSAIWrapper {
    private final VMAP vmap;
    private final Video video;
    private final Timeline.Type timelineType;

    public SSAIWrapper(@NonNull VMAP vmap, @NonNull Video video, @NonNull Timeline.Type timelineType) {
        this.vmap = vmap;
        this.video = video;
        this.timelineType = timelineType;
    }

    @NonNull
    public VMAP getVMAP() {
        return vmap;
    }

    @NonNull
    public Video getVideo() {
        return video;
    }

    @NonNull
    public Timeline.Type getTimelineType() {
        return timelineType;
    }
}
