/*
 * Exposes a finish() method to page JavaScript that closes the hosting screen.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class MobileJavaScript {
    Context mContxt;

    public MobileJavaScript(Context con) {
        this.mContxt = con;
    }

    /**
     * The stored context must be an Activity; any other Context makes this cast throw.
     */
    @JavascriptInterface
    public void finish() {
        ((Activity) mContxt).finish();
    }
}
