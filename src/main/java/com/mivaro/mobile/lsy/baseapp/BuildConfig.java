package com.mivaro.mobile.lsy.baseapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mivaro.mobile.lsy.baseapp";
  public static final String BUILD_TYPE = "debug_sit";
}
