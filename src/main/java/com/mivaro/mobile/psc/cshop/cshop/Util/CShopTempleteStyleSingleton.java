/*
 * Process-wide lookup state for shop templates, reached through getInstance. It holds a
 * counter-based mapping from template keys to integer view types with a reverse lookup, a table
 * from keys to shop types, a map of modules flagged for scroll checks, and one shared RecyclerView
 * view pool.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

/**
 * cshop模版类型映射单例，调用destoryTempMap()可清空模版类型映射。
 */
public class CShopTempleteStyleSingleton {

    /**
     * destoryTempMap does not reset this counter, so types given out after a clear go on from the
     * last value instead of starting at 1.
     */
    private int typeCounter = 0;
    private Hashtable<String, Integer> templeteTypes = new Hashtable<>();
    private Hashtable<String, String> shopTypes = new Hashtable<>();
    public HashMap<String, Boolean> mCheckScrollModuleMap = new HashMap<>();
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    {
        // design_video is put in with false whenever an instance is built.
        mCheckScrollModuleMap.put("design_video", false);
    }

    /**
     * The instance is created when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        private static final CShopTempleteStyleSingleton INSTANCE = new CShopTempleteStyleSingleton();
    }

    public CShopTempleteStyleSingleton() {
    }

    public static CShopTempleteStyleSingleton getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 按key分配递增的模版类型值，已分配过的key返回原值。
     */
    public int getTempleteStyleType(String key) {

        // A new key gets the counter plus one; for example, keys a, b, a give 1, 2, 1.
        if (templeteTypes.containsKey(key)) {
            return templeteTypes.get(key);

        } else {
            templeteTypes.put(key, ++typeCounter);
            return typeCounter;
        }
    }

    /**
     * 清空模版类型映射。
     */
    public void destoryTempMap() {
        templeteTypes.clear();
    }

    /**
     * 由模版类型值反查对应的模块名称
     */
    public String getNativeType(int value) {
        // Each value comes from the counter, so at most one key can match, and the scan stops at
        // that key.
        if (templeteTypes.containsValue(value)) {
            Set<String> keys = templeteTypes.keySet();
            for (String key : keys) {
                if (value == templeteTypes.get(key)) {
                    return key;
                }
            }
        }
        return null;
    }


    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    public void setShopType(String key, String shopType) {
        if (shopTypes == null) {
            shopTypes = new Hashtable<>();
        }
        shopTypes.put(key, shopType);
    }

    public String getShopType(String key) {
        if (shopTypes != null) {
            return shopTypes.get(key);
        }
        return null;
    }
}
