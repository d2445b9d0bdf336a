/*
 * Holds one global, mutable, unsynchronized map of string keys to values.
 */
package com.mivaro.mobile.home.statistics;

import java.util.HashMap;

public class LsyHomeStatisticsConfig {

    public static HashMap<String,String> taskReturnKey=new HashMap<>();
}
