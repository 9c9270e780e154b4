// Stand-in for the Brightcove SSAI plugin (not served by any registry): a click URL of an ad creative.
package com.brightcove.ssai.ad;

import java.net.URI;

public class Click {
    private final String id;
    private final URI uri;

    public Click(String id, URI uri) {
        this.id = id;
        this.uri = uri;
    }

    public String getId() {
        return id;
    }

    public URI getURI() {
        return uri;
    }
}
