package com.valvoza.shop.webcore.core.webview;

import android.content.Intent;
import android.net.Uri;

/**
 * Common face of the two web views the shop can run in: the platform WebView
 * ({@link CustomAndroidWebView}) and the X5 WebView ({@link CustomX5WebView}).
 */
public interface ICustomWebView {

    /** Page events the owning {@link com.valvoza.shop.webcore.core.ValvoZaWeb} listens to. */
    interface AgentListener {
        void onProgressChanged(int progress);

        void onReceivedTitle(String title);

        /** A page asked for files; return false to refuse. */
        boolean onShowFileChooser(FileChooserRequest request);
    }

    /** One file request of a page: the intent to pick files and where to hand the answer. */
    interface FileChooserRequest {
        Intent createIntent();

        void deliver(Uri[] result);
    }

    /** The web view's settings object (android.webkit.WebSettings or X5's WebSettings). */
    Object getWebSetting();

    void loadAgentUrl(String url);

    void stopLoadingAgent();

    String getAgentUrl();

    boolean agentCanGoBack();

    void agentGoBack();

    void agentReload();

    void agentOnResume();

    void agentOnPause();

    void agentDestroy();

    void addAgentJavascriptInterface(Object bridge, String name);

    /** Stores a cookie for {@code url} in the web view's cookie store. */
    void setAgentCookie(String url, String cookie);

    void setAgentListener(AgentListener listener);
}
