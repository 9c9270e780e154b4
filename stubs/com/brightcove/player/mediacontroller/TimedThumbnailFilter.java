// Stand-in for the Brightcove Player SDK (not served by any registry): filters the timed thumbnails before a document is built from them.
package com.brightcove.player.mediacontroller;

import java.util.List;

public interface TimedThumbnailFilter {
    List<?> filter(List<?> thumbnails);
}
