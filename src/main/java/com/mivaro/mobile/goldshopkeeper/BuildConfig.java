package com.mivaro.mobile.goldshopkeeper;

/**
 * Automatic generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mivaro.mobile.goldshopkeeper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 586;
  public static final String VERSION_NAME = "8.20.1";
  // Field from build type: release
  public static final boolean LOG_DEBUG = false;
}
