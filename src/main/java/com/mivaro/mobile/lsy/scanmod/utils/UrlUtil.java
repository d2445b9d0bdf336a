package com.mivaro.mobile.lsy.scanmod.utils;

/**
 * URL helpers of the scan module (getParamsInBundle: the query of a URL as a Bundle): the app's
 * UrlUtil.
 */
public class UrlUtil extends com.mivaro.mobile.util.UrlUtil {
}
