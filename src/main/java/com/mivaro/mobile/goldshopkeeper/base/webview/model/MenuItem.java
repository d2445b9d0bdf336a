package com.mivaro.mobile.goldshopkeeper.base.webview.model;

/**
 * An entry of the web view's pop-up menu: the lsy.base web view menu item under the app's name.
 */
public class MenuItem extends com.mivaro.mobile.lsy.base.webview.model.MenuItem {
}
