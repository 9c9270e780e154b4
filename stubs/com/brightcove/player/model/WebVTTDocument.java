// Stand-in for the Brightcove Player SDK (not served by any registry): a parsed WebVTT file, its list of cues.
package com.brightcove.player.model;

import com.brightcove.player.captioning.BrightcoveClosedCaption;

import java.util.List;

public class WebVTTDocument {
    private final List<BrightcoveClosedCaption> captions;

    public WebVTTDocument(List<BrightcoveClosedCaption> captions) {
        this.captions = captions;
    }

    public List<BrightcoveClosedCaption> getCaptions() {
        return captions;
    }
}
