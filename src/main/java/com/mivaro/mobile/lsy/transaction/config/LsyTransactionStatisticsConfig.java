/*
 * Holds one shared, mutable static map from String to String, initially empty.
 */
package com.mivaro.mobile.lsy.transaction.config;

import java.util.HashMap;

public class LsyTransactionStatisticsConfig {
    public static HashMap<String,String> taskReturnKey = new HashMap<>();
}
