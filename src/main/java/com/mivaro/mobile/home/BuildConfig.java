package com.mivaro.mobile.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.mivaro.mobile.home";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOG_DEBUG = true;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
