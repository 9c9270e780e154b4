// Stand-in for the Brightcove Player SDK (not served by any registry): holds the source selector the video display uses; by default it takes HLS, then DASH, then MP4.
package com.brightcove.player.controller;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

public class SourceController {
    private static final SourceSelector DEFAULT_SELECTOR = video -> {
        for (DeliveryType type : new DeliveryType[]{DeliveryType.HLS, DeliveryType.DASH, DeliveryType.MP4, DeliveryType.UNKNOWN}) {
            SourceCollection collection = video.getSourceCollections().get(type);
            if (collection != null) {
                for (Source source : collection.getSources()) {
                    if (source.getUrl() != null) {
                        return source;
                    }
                }
            }
        }
        throw new NoSourceFoundException();
    };

    private SourceSelector sourceSelector = DEFAULT_SELECTOR;

    public SourceController() {
    }

    public SourceSelector getSourceSelector() {
        return sourceSelector;
    }

    public void setSourceSelector(SourceSelector sourceSelector) {
        this.sourceSelector = sourceSelector != null ? sourceSelector : DEFAULT_SELECTOR;
    }

    public Source selectSource(Video video) throws NoSourceFoundException {
        return sourceSelector.selectSource(video);
    }
}
