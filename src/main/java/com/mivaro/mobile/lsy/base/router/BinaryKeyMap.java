/*
 * Maps a pair of keys to one value by nesting a HashMap per first key; get returns null when
 * either key is absent, and put creates the inner map on first use.
 */
package com.mivaro.mobile.lsy.base.router;

import java.util.HashMap;
import java.util.Map;

public class BinaryKeyMap<K1,K2,V> {


    private Map<K1, Map<K2, V>> map;

    public BinaryKeyMap() {
        map = new HashMap<>();
    }

    public V get(K1 k1, K2 k2){
        Map<K2, V> k2VMap = map.get(k1);
        if (k2VMap == null) {
            return null;
        }
        return k2VMap.get(k2);
    }

    public void put(K1 k1, K2 k2, V v) {
        Map<K2, V> k2VMap = map.get(k1);
        if (k2VMap == null) {
            k2VMap = new HashMap<>();
            map.put(k1, k2VMap);
        }
        k2VMap.put(k2, v);
    }

}
