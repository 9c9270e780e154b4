// Stand-in for the Brightcove Player SDK (not served by any registry): one emitted player event, a type and its properties map.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public static final String TRACKS = "tracks";

    public Map<String, Object> properties;
    private final String type;
    private boolean stopped;
    private boolean prevented;

    public Event(String type) {
        this(type, new HashMap<>());
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public <T> T getProperty(String key, Class<T> type) {
        Object value = properties.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLongProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public void stopPropagation() {
        stopped = true;
    }

    boolean isStopped() {
        return stopped;
    }

    public void preventDefault() {
        prevented = true;
    }

    boolean isPrevented() {
        return prevented;
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
