// Stand-in for the Brightcove Player SDK (not served by any registry): picks one preview-thumbnail track of a video.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.List;

public interface PreviewThumbnailFormatSelector {
    PreviewThumbnailFormat select(List<PreviewThumbnailFormat> formats);
}
