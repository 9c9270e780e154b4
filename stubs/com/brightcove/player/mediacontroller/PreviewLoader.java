// Stand-in for the Brightcove Player SDK (not served by any registry): loads the preview image for a seek position.
package com.brightcove.player.mediacontroller;

import android.widget.ImageView;

public interface PreviewLoader {
    void setThumbnailDocument(ThumbnailDocument thumbnailDocument);

    void loadPreview(ImageView imageView, long position);
}
