package com.mivaro.mobile.lsy.order.utils;

/**
 * Sets an intent's data to a file through the app's file provider (the base module's helper).
 */
public class FileProviderUtil extends com.mivaro.mobile.lsy.base.util.FileProviderUtils {
}
