/*
 * Int-keyed cache contract, which CacheUtil implements on an LruCache.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child.decoration;

/**
 * 缓存接口
 */
public interface ICache<T> {
    T get(int key);
    void put(int key, T view);
    void remove(int key);
    void clean();
}
