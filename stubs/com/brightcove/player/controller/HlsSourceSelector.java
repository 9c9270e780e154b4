// Stand-in for the Brightcove Player SDK (not served by any registry): selects the first HLS source of a video, preferring an HTTPS one.
package com.brightcove.player.controller;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

public class HlsSourceSelector implements SourceSelector {
    public HlsSourceSelector() {
    }

    @Override
    public Source selectSource(Video video) throws NoSourceFoundException {
        SourceCollection collection = video.getSourceCollections().get(DeliveryType.HLS);
        Source found = null;
        if (collection != null) {
            for (Source source : collection.getSources()) {
                String url = source.getUrl();
                if (url == null) {
                    continue;
                }
                if (url.startsWith("https:")) {
                    return source;
                }
                if (found == null) {
                    found = source;
                }
            }
        }
        if (found == null) {
            throw new NoSourceFoundException();
        }
        return found;
    }
}
