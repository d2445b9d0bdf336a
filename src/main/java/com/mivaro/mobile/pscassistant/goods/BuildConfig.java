package com.mivaro.mobile.pscassistant.goods;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean LOG_DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mivaro.mobile.pscassistant.goods";
  public static final String BUILD_TYPE = "release";
}
