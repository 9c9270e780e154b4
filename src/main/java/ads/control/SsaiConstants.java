package ads.control;

import com.brightcove.player.controller.HlsSourceSelector;

import java.util.regex.Pattern;

/**
 * Source selection and URL matching used to detect SSAI streams.
 */
public final class SsaiConstants {

    /**
     * Chooses the HLS source whose URL is tested against ssaiUrlPattern.
     */
    public static final HlsSourceSelector sourceSelector = new HlsSourceSelector();

    /**
     * Matched against the lowercased URL with its query removed.
     */
    public static final Pattern ssaiUrlPattern = Pattern.compile("^http(s?)://.*_ssai.\\.m3u8$");
}
