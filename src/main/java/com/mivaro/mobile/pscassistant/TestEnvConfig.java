/*
 * Static holder of one environment string, empty until initTestEnv replaces it.
 */
package com.mivaro.mobile.pscassistant;

public class TestEnvConfig {
    public static String configEnv = "";

    public static void initTestEnv(String env){
        configEnv = env;
    }
}
