/*
 * Adapts the default thumbnail document creator so every document it builds is wrapped in a
 * TimelineThumbnailDocument bound to the same timeline. Thumbnail lookups through these documents
 * therefore go through the timeline's position conversion.
 */
package ssai.overlay;

import androidx.annotation.NonNull;

import ads.timeline.Timeline2;
import com.brightcove.player.mediacontroller.DefaultThumbnailDocumentCreator;
import com.brightcove.player.mediacontroller.ThumbnailDocument;
import com.brightcove.player.mediacontroller.ThumbnailDocumentCreator;
import com.brightcove.player.mediacontroller.TimedThumbnail;

import java.util.List;
import java.util.Objects;

public final class TimelineThumbnailDocumentCreator implements ThumbnailDocumentCreator {
    @NonNull
    public final ThumbnailDocumentCreator creator;
    @NonNull
    public final Timeline2 timeline;

    public TimelineThumbnailDocumentCreator(@NonNull DefaultThumbnailDocumentCreator creator, @NonNull Timeline2 timeline) {
        this.creator = creator;
        this.timeline = Objects.requireNonNull(timeline, "Timeline cannot be null");
    }

    @Override
    @NonNull
    public final ThumbnailDocument createThumbnailDocument(@NonNull List<TimedThumbnail> thumbnails) {
        // The wrapper's constructor throws if the inner creator returns null.
        return new TimelineThumbnailDocument(creator.createThumbnailDocument(thumbnails), timeline);
    }
}
