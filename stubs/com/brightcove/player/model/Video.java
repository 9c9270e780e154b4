// Stand-in for the Brightcove Player SDK (not served by any registry): a video, its properties map, its source collections and cue points.
package com.brightcove.player.model;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollections;
    private final List<CuePoint> cuePoints;

    public Video(Map<String, Object> properties, Map<DeliveryType, SourceCollection> sourceCollections, List<CuePoint> cuePoints) {
        this.properties = properties != null ? properties : new HashMap<>();
        this.sourceCollections = sourceCollections != null ? sourceCollections : new EnumMap<>(DeliveryType.class);
        this.cuePoints = cuePoints != null ? cuePoints : new ArrayList<>();
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    public List<CuePoint> getCuePoints() {
        return cuePoints;
    }

    public String getId() {
        return stringProperty("id");
    }

    public String getReferenceId() {
        return stringProperty("referenceId");
    }

    public String getName() {
        return stringProperty("name");
    }

    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : -1;
    }

    public long getDurationLong() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).longValue() : -1L;
    }

    @SuppressWarnings("unchecked")
    public List<PreviewThumbnailFormat> getPreviewThumbnailSources() {
        Object formats = properties.get("previewThumbnailSources");
        return formats instanceof List ? (List<PreviewThumbnailFormat>) formats : Collections.emptyList();
    }

    private String stringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return "Video{" + getId() + ", " + getName() + "}";
    }
}
