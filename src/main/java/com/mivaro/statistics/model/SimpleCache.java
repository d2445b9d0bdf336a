package com.mivaro.statistics.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-ordered map of samples; map is read when the samples are reported.
 */
public class SimpleCache<K, V> {

    public final Map<K, V> map = new LinkedHashMap<>();

    public synchronized void put(K key, V value) {
        map.put(key, value);
    }

    public synchronized void clear() {
        map.clear();
    }
}
