package com.mivaro.mobile.goldshopkeeper.base.webview.utils;

/**
 * lsy.base's home-screen shortcut helper under the name the app's web bridge uses.
 */
public class CreateShortcutUtil extends com.mivaro.mobile.lsy.base.webview.utils.CreateShortcutUtil {
}
