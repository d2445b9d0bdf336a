package com.mivaro.mobile.lsy.pos_sales;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static final String LIBRARY_PACKAGE_NAME = "com.mivaro.mobile.lsy.pos_sales";

  public static final String BUILD_TYPE = "release";


  public static final boolean LOG_DEBUG = true;

  public static final boolean DEBUG = Boolean.parseBoolean("true");

}
