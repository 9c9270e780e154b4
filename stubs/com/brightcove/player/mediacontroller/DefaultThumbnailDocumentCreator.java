// Stand-in for the Brightcove Player SDK (not served by any registry): the default ThumbnailDocument, a list of timed thumbnails sorted by start time and searched by position.
package com.brightcove.player.mediacontroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DefaultThumbnailDocumentCreator implements ThumbnailDocumentCreator {
    public DefaultThumbnailDocumentCreator() {
    }

    @Override
    public ThumbnailDocument createThumbnailDocument(List<TimedThumbnail> thumbnails) {
        final List<TimedThumbnail> sorted = new ArrayList<>(thumbnails);
        sorted.sort(Comparator.comparingLong(TimedThumbnail::getBeginTime));
        final List<TimedThumbnail> all = Collections.unmodifiableList(sorted);
        return new ThumbnailDocument() {
            @Override
            public TimedThumbnail get(long position) {
                int low = 0;
                int high = all.size() - 1;
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    TimedThumbnail thumbnail = all.get(mid);
                    if (position < thumbnail.getBeginTime()) {
                        high = mid - 1;
                    } else if (position >= thumbnail.getEndTime()) {
                        low = mid + 1;
                    } else {
                        return thumbnail;
                    }
                }
                return null;
            }

            @Override
            public List<TimedThumbnail> getAll() {
                return all;
            }
        };
    }
}
