/*
 * Wraps a thumbnail document so get first converts the requested position with the timeline's
 * toTimelinePosition before delegating. getAll passes the wrapped document's list through
 * unchanged.
 */
package ssai.overlay;

import androidx.annotation.NonNull;

import ads.timeline.Timeline2;
import com.brightcove.player.mediacontroller.ThumbnailDocument;
import com.brightcove.player.mediacontroller.TimedThumbnail;

import java.util.List;
import java.util.Objects;

public final class TimelineThumbnailDocument implements ThumbnailDocument {
    @NonNull
    public final ThumbnailDocument document;
    @NonNull
    public final Timeline2 timeline;

    public TimelineThumbnailDocument(@NonNull ThumbnailDocument document, @NonNull Timeline2 timeline) {
        // Null arguments fail here with a NullPointerException carrying these messages, not later
        // during a lookup.
        this.document = Objects.requireNonNull(document, "ThumbnailDocument cannot be null");
        this.timeline = Objects.requireNonNull(timeline, "Timeline cannot be null");
    }

    @Override
    @NonNull
    public final TimedThumbnail get(long position) {
        long timelinePosition = timeline.toTimelinePosition(position);
        return document.get(timelinePosition);
    }

    @Override
    @NonNull
    public final List<TimedThumbnail> getAll() {
        return document.getAll();
    }
}
