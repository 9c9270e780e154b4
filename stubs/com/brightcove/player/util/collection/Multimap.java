// Stand-in for the Brightcove Player SDK (not served by any registry): a map from a key to a list of values.
package com.brightcove.player.util.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Multimap<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public Multimap() {
    }

    public void put(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public List<V> get(K key) {
        List<V> values = map.get(key);
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
    }
}
