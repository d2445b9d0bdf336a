package com.mivaro.mobile.goldshopkeeper.common.utils;

/**
 * The app's toast helper: the shared one of lsy.base under the name the app's files use.
 */
public class ToastUtil extends com.mivaro.mobile.lsy.base.util.ToastUtil {
}
