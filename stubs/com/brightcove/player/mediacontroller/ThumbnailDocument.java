// Stand-in for the Brightcove Player SDK (not served by any registry): the preview images of a video, looked up by playhead position.
package com.brightcove.player.mediacontroller;

import java.util.Collections;
import java.util.List;

public interface ThumbnailDocument {
    ThumbnailDocument EMPTY = new ThumbnailDocument() {
        @Override
        public TimedThumbnail get(long position) {
            return null;
        }

        @Override
        public List<TimedThumbnail> getAll() {
            return Collections.emptyList();
        }
    };

    TimedThumbnail get(long position);

    List<TimedThumbnail> getAll();
}
