package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Whether a web page is scrolled to its top.
 */
public class WebViewOnTopEvent extends SuningEvent {

    private final boolean webViewOnTop;

    public WebViewOnTopEvent(boolean webViewOnTop) {
        this.webViewOnTop = webViewOnTop;
    }

    public boolean isWebViewOnTop() {
        return webViewOnTop;
    }
}
