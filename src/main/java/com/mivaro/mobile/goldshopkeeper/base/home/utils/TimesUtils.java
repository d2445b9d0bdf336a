package com.mivaro.mobile.goldshopkeeper.base.home.utils;

/**
 * The time helpers of the home module under the name the app's lists use.
 */
public class TimesUtils extends com.mivaro.mobile.home.utils.TimesUtils {
}
