package com.mivaro.mobile.ucwv.ui.title;

/**
 * An item of the web page's title menu (icon, text, red circle) with an unread-count badge.
 */
public class MenuItem extends com.mivaro.mobile.lsy.base.webview.model.MenuItem {
    private String numText;
    private boolean showNumText;

    public String getNumText() {
        return numText;
    }

    public boolean isShowNumText() {
        return showNumText;
    }
}
