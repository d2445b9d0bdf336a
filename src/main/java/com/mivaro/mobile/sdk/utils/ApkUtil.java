package com.mivaro.mobile.sdk.utils;

/**
 * Version information of this app and of APK files (see com.mivaro.mobile.util.ApkUtil).
 */
public class ApkUtil extends com.mivaro.mobile.util.ApkUtil {
}
