/*
 * Turns the thumbnail URL entries of a VMAP's extensions into PreviewThumbnailFormat objects and
 * stores them on a Video under the previewThumbnailSources property. addPreviewThumbnails runs the
 * conversion through ThumbnailFunction.toFormat and drops entries whose URL is null or empty.
 * formatMapper offers the same conversion as a generic Function.
 */
package ads.control;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.ThumbnailURL;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A helper to add preview thumbnails to a video based on a VMAP
 */
public final class PreviewThumbnailProcessor {

    public final ThumbnailFunction formatMapper;


    public static final class ThumbnailFunction implements Function {

        @NonNull
        public static PreviewThumbnailFormat toFormat(@NonNull ThumbnailURL thumbnailURL) {
            Objects.requireNonNull(thumbnailURL, "ThumbnailURL cannot be null");
            String url = thumbnailURL.getUrl();
            // A null or empty URL maps to the shared EMPTY constant instead of a parsed Uri.
            if (TextUtils.isEmpty(url)) {
                return PreviewThumbnailFormat.EMPTY;
            } else {
                return new PreviewThumbnailFormat(Uri.parse(url), thumbnailURL.getWidth(),
                        thumbnailURL.getHeight(), thumbnailURL.getBandwidth());
            }
        }

        @Override
        @NonNull
        public Object apply(@NonNull Object value) throws Exception {
            // A value that is not a ThumbnailURL fails the cast with a ClassCastException.
            return toFormat((ThumbnailURL) value);
        }
    }

    public PreviewThumbnailProcessor() {

        formatMapper = new ThumbnailFunction();

    }

    public void addPreviewThumbnails(@NonNull VMAP vmap, @NonNull Video video) {

        Objects.requireNonNull(video, "Video cannot be null");
        Objects.requireNonNull(vmap, "VMAP cannot be null");

        // Starting from an empty list means a VMAP without extensions or thumbnail URLs still ends
        // up storing an empty list on the video.
        List<ThumbnailURL> thumbnail_list = Collections.emptyList();
        Extensions extensions = vmap.getExtensions();

        // get a list of thumbnail sources from the vmap
        if (extensions != null && extensions.getThumbnailURLList() != null) {
            thumbnail_list = extensions.getThumbnailURLList();
        }

        // convert the thumbnail list in a list of preview image format
        List<PreviewThumbnailFormat> previewThumbnails = new ArrayList<>();

        for (ThumbnailURL format : thumbnail_list) {

            PreviewThumbnailFormat previewFormat = ThumbnailFunction.toFormat(format);

            // Identity comparison works because toFormat returns the EMPTY instance itself for
            // blank URLs.
            if (previewFormat != PreviewThumbnailFormat.EMPTY) {
                previewThumbnails.add(previewFormat);
            }
        }

        // add the preview image list in the video properties
        video.getProperties().put("previewThumbnailSources", previewThumbnails);
    }
}
