package response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.model.Video;

import ads.timeline.Timeline2;

/**
 * What a timeline is built from: the VMAP response (null for a live stream whose ads come later),
 * the video it belongs to and the kind of timeline to build.
 */
public final class AdsContext {
    @Nullable
    public final VMAP vmap;
    @NonNull
    public final Video video;
    @NonNull
    public final Timeline2.TimelineType timelineType;

    public AdsContext(@Nullable VMAP vmap, @NonNull Video video, @NonNull Timeline2.TimelineType timelineType) {
        this.vmap = vmap;
        this.video = video;
        this.timelineType = timelineType;
    }
}
