package com.mivaro.mobile.goldshopkeeper.common.utils;

/**
 * lsy.base's SecurityUtils under the name the app's scan handling uses.
 */
public class SecurityUtils extends com.mivaro.mobile.lsy.base.util.SecurityUtils {
}
