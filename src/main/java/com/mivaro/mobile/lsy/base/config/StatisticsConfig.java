/*
 * Keeps one process-wide, unsynchronized String-to-String map that any code can read, change or
 * replace.
 */
package com.mivaro.mobile.lsy.base.config;

import java.util.HashMap;

public class StatisticsConfig {


    public static HashMap<String,String> taskReturnKey = new HashMap<>();

}
