package com.dorsaza.upos.sdk.webview;

/**
 * Told when the page in a UMSWebView asks to leave.
 */
public interface ExitListener {
    void onExit(UMSWebView webView);
}
