package com.mivaro.mobile.market;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(true ? "true" : "false");

    public static final String LIBRARY_PACKAGE_NAME = "com.mivaro.mobile.market";

    public static final String BUILD_TYPE = "debug_xg";

    public static final boolean LOG_DEBUG = true;

}
