/*
 * Supplies the Cast framework's image picker for media notifications and expanded controls,
 * leaving the image choice for the given metadata and hints to ImagePicker's default.
 */
package com.ixronia.vod.ui.tv.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

public final class CastImagePicker extends ImagePicker {
    @Override
    public final WebImage onPickImage(final MediaMetadata mediaMetadata, @NonNull final ImageHints imageHints) {
        return super.onPickImage(mediaMetadata, imageHints);
    }
}
