package com.mivaro.mobile.goldshopkeeper.common.config;

/**
 * Base address of the store back end, the same one EnvConfig.BASE_URL holds.
 */
public class UrlConfig {
    public static final String BASE_URL = EnvConfig.BASE_URL;
}
