// Stand-in for the Brightcove SSAI plugin (not served by any registry): tells whether a video is a live SSAI stream.
package com.brightcove.ssai;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.HlsSourceSelector;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A video is live SSAI when it has no known duration and its HLS source URL, without the query,
 * ends in "_ssai" plus one character and ".m3u8".
 */
final class SSAILiveDetector {
    private static final Pattern SSAI_URL_PATTERN = Pattern.compile("^http(s?)://.*_ssai.\\.m3u8$");

    private SSAILiveDetector() {
    }

    static boolean isLive(@NonNull Video video) {
        boolean hasNoDuration = video.getProperties().containsKey("durationLong")
                ? video.getDurationLong() == -1L || video.getDurationLong() == 0L
                : video.getDuration() == -1 || video.getDuration() == 0;
        if (!hasNoDuration) {
            return false;
        }
        try {
            Source source = new HlsSourceSelector().selectSource(video);
            String url = source.getUrl() == null ? null
                    : source.getUrl().split("[?]")[0].toLowerCase(Locale.ROOT);
            return !TextUtils.isEmpty(url) && SSAI_URL_PATTERN.matcher(url).matches();
        } catch (NoSourceFoundException e) {
            return false;
        }
    }
}
