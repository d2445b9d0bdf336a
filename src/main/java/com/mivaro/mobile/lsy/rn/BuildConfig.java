package com.mivaro.mobile.lsy.rn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mivaro.mobile.lsy.rn";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final Long AsyncStorage_db_size = 6L;
  public static final boolean AsyncStorage_useDedicatedExecutor = false;
  public static final boolean AsyncStorage_useNextStorage = false;
}
