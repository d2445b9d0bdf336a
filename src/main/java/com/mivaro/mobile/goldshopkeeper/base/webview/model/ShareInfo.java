package com.mivaro.mobile.goldshopkeeper.base.webview.model;

/**
 * What a web page offers for sharing: the lsy.base web view share info under the app's name.
 */
public class ShareInfo extends com.mivaro.mobile.lsy.base.webview.model.ShareInfo {
}
