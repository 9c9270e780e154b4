// Stand-in for the Brightcove Player SDK (not served by any registry): picks the preview-thumbnail track whose width is closest to a fraction of the screen width.
package com.brightcove.player.mediacontroller;

import android.content.Context;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.List;

public final class ScreenSizeThumbnailFormatSelector implements PreviewThumbnailFormatSelector {
    // A preview takes about a fifth of the screen width.
    private static final int SCREEN_FRACTION = 5;

    private final int targetWidth;

    private ScreenSizeThumbnailFormatSelector(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public static ScreenSizeThumbnailFormatSelector create(Context context) {
        return new ScreenSizeThumbnailFormatSelector(context.getResources().getDisplayMetrics().widthPixels / SCREEN_FRACTION);
    }

    @Override
    public PreviewThumbnailFormat select(List<PreviewThumbnailFormat> formats) {
        PreviewThumbnailFormat best = PreviewThumbnailFormat.EMPTY;
        if (formats == null) {
            return best;
        }
        int bestDistance = Integer.MAX_VALUE;
        for (PreviewThumbnailFormat format : formats) {
            if (format == null || format == PreviewThumbnailFormat.EMPTY) {
                continue;
            }
            int distance = Math.abs(format.getWidth() - targetWidth);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = format;
            }
        }
        return best;
    }
}
