package com.mivaro.mobile.goldshopkeeper.common.utils;

/**
 * The URL helpers of com.mivaro.mobile.util under the name the app's web view uses.
 */
public class UrlUtil extends com.mivaro.mobile.util.UrlUtil {
}
