package com.mivaro.mobile.lsy.base.util;

/**
 * File helpers of the base package; the app's FileUtils holds them.
 */
public class FileUtils extends com.mivaro.mobile.goldshopkeeper.common.utils.FileUtils {
}
