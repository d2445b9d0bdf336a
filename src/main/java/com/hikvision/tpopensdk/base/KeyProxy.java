/*
 * Keeps string key/value pairs in a HashMap on a shared instance created by the first getInstance
 * call; TPOpenSDK stores appKey, secretKey and token here after a successful init.
 */
package com.hikvision.tpopensdk.base;

import java.util.HashMap;

/**
 * key存储类。
 */
public class KeyProxy {

    private static KeyProxy instance;

    private HashMap<String, String> map;

    public KeyProxy(){
        map = new HashMap<>();
    }

    public static KeyProxy getInstance(){
        if (instance == null){
            instance = new KeyProxy();
        }
        return instance;
    }

    public String get(String key){
        // Returns null for a key that was never set.
        return map.get(key);
    }

    public void set(String key, String value){
        map.put(key, value);
    }
}
