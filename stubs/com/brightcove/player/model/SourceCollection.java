// Stand-in for the Brightcove Player SDK (not served by any registry): the sources of a video that share one delivery type.
package com.brightcove.player.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class SourceCollection {
    private final Set<Source> sources;
    private final DeliveryType deliveryType;

    public SourceCollection(Set<Source> sources, DeliveryType deliveryType) {
        this.sources = sources != null ? sources : new LinkedHashSet<>();
        this.deliveryType = deliveryType;
    }

    public Set<Source> getSources() {
        return sources;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}
