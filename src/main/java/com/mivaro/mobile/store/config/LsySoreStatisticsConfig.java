/*
 * Shared static string-to-string map that StoreModule returns from getTaskReturnKey.
 */
package com.mivaro.mobile.store.config;

import java.util.HashMap;

public class LsySoreStatisticsConfig {

    public static HashMap<String, String> taskReturnKey = new HashMap<>();
}
