// Stand-in for the Brightcove Player SDK (not served by any registry): one playable source of a video, held as a properties map.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getUrl() {
        Object url = properties.get("url");
        return url == null ? null : url.toString();
    }

    public DeliveryType getDeliveryType() {
        Object type = properties.get("deliveryType");
        return type instanceof DeliveryType ? (DeliveryType) type : DeliveryType.UNKNOWN;
    }

    public boolean isLocal() {
        String url = getUrl();
        return url != null && (url.startsWith("file:") || url.startsWith("/") || url.startsWith("content:"));
    }

    @Override
    public String toString() {
        return "Source{" + getUrl() + ", " + getDeliveryType() + "}";
    }
}
