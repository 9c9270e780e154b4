// Stand-in for the Brightcove Player SDK (not served by any registry): builds a ThumbnailDocument from timed thumbnails.
package com.brightcove.player.mediacontroller;

import java.util.List;

public interface ThumbnailDocumentCreator {
    ThumbnailDocument createThumbnailDocument(List<TimedThumbnail> thumbnails);
}
