package com.mivaro.mobile.psc.cshop.widget.ebuy.config;

/**
 * Names of the host app's activities that the shop pages open by class name.
 */
public final class ConfigManage {

    /** The app's web page activity (reads the page address from the "background" extra). */
    public static final String WEBVIEW_CLASS_NAME = "com.mivaro.mobile.ucwv.ui.WebViewActivity";

    private ConfigManage() {
    }
}
