/*
 * Keeps one process-wide mutable string map, shared through a public static field.
 */
package com.mivaro.mobile.market.statistics;

import java.util.HashMap;

public class LsyHomeStatisticsConfig {
    public static HashMap<String, String> taskReturnKey = new HashMap<>();
}
