/*
 * Process-wide singleton holding an in-memory string map of SMP route entries: callers store
 * entries with putSmpRouteUrl, read them back by the same key and wipe them all with clearSmpUrls.
 */
package com.mivaro.mobilepos.libsmartpos.global;

import java.util.HashMap;
import java.util.Map;

public class CacheCenter {

  private static volatile CacheCenter instance;

  //SMP路由缓存
  private Map<String, String> smpUrls = new HashMap<>();

  public static CacheCenter getInstance() {
    if (instance == null) {
      synchronized (CacheCenter.class) {
        if (instance == null) {
          instance = new CacheCenter();
        }
      }
    }
    return instance;
  }

  public void clearSmpUrls() {
    smpUrls.clear();
  }

  /**
   * Returns null when nothing was stored under the key.
   */
  public String getSmpRouteParams(String key) {
    return smpUrls.get(key);
  }

  public void putSmpRouteUrl(String key, String value) {
    smpUrls.put(key, value);
  }
}
