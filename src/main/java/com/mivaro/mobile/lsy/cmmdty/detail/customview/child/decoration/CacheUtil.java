/*
 * Generic int-keyed cache backed by android.util.LruCache, with a switch that turns caching off.
 * While cacheable is false, get returns null and put and remove do nothing, but clean still
 * empties the cache.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child.decoration;

import android.util.LruCache;

public class CacheUtil<T> implements ICache<T> {

    private LruCache<Integer,T> cache;
    private boolean cacheable = true;

    public CacheUtil(){
        initCache();
    }

    private void initCache() {
        // 1024*1024*2 is 2,097,152; sizeOf is not overridden, so this limit counts entries rather
        // than bytes.
        int maxSize = 1024 * 1024 * 2;//缓存数量,即缓存总个数;
        cache = new LruCache<Integer,T>(maxSize){
            @Override
            protected void entryRemoved(boolean evicted, Integer key, T oldValue, T newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);

            }
        };
    }

    @Override
    public void clean() {
        cache.evictAll();
    }

    @Override
    public T get(int key) {
        if(!cacheable)
            return null;
        return cache.get(key);
    }

    public void isCacheable(boolean cacheable){
        this.cacheable = cacheable;
    }

    @Override
    public void put(int key, T value) {
        if(!cacheable)
            return;
        cache.put(key, value);
    }

    @Override
    public void remove(int key) {
        if(!cacheable)
            return;
        cache.remove(key);
    }
}
