// Stand-in for the Brightcove SSAI plugin (not served by any registry): one tracking URL of an ad.
package com.brightcove.ssai.tracking;

import androidx.annotation.NonNull;

import java.net.URI;

public class TrackingEvent {
    private final URI uri;

    public TrackingEvent(@NonNull URI uri) {
        this.uri = uri;
    }

    @NonNull
    public URI getURI() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
