// Stand-in for the Brightcove Player SDK (not served by any registry): the MIME type and language of a caption track.
package com.brightcove.player.captioning;

public class BrightcoveCaptionFormat {
    private final String type;
    private final String language;
    private final boolean isDefault;

    private BrightcoveCaptionFormat(String type, String language, boolean isDefault) {
        this.type = type;
        this.language = language;
        this.isDefault = isDefault;
    }

    public static BrightcoveCaptionFormat createCaptionFormat(String type, String language) {
        return new BrightcoveCaptionFormat(type, language, false);
    }

    public static BrightcoveCaptionFormat createCaptionFormat(String type, String language, boolean isDefault) {
        return new BrightcoveCaptionFormat(type, language, isDefault);
    }

    public String type() {
        return type;
    }

    public String language() {
        return language;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
