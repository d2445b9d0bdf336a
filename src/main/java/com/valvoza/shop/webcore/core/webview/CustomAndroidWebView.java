package com.valvoza.shop.webcore.core.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shop web view on the platform WebView. */
public class CustomAndroidWebView extends WebView implements ICustomWebView {
    private AgentListener agentListener;

    public CustomAndroidWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomAndroidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (agentListener != null) {
                    agentListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (agentListener != null) {
                    agentListener.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> callback,
                                             final FileChooserParams params) {
                if (agentListener == null) {
                    return false;
                }
                return agentListener.onShowFileChooser(new FileChooserRequest() {
                    @Override
                    public Intent createIntent() {
                        return params.createIntent();
                    }

                    @Override
                    public void deliver(Uri[] result) {
                        callback.onReceiveValue(result);
                    }
                });
            }
        });
    }

    /** Replaces the page client, e.g. to route some links to native pages. */
    public void setAgentWebViewClient(WebViewClient client) {
        setWebViewClient(client != null ? client : new WebViewClient());
    }

    @Override
    public Object getWebSetting() {
        return getSettings();
    }

    @Override
    public void loadAgentUrl(String url) {
        loadUrl(url);
    }

    @Override
    public void stopLoadingAgent() {
        stopLoading();
    }

    @Override
    public String getAgentUrl() {
        return getUrl();
    }

    @Override
    public boolean agentCanGoBack() {
        return canGoBack();
    }

    @Override
    public void agentGoBack() {
        goBack();
    }

    @Override
    public void agentReload() {
        reload();
    }

    @Override
    public void agentOnResume() {
        onResume();
    }

    @Override
    public void agentOnPause() {
        onPause();
    }

    @Override
    public void agentDestroy() {
        agentListener = null;
        stopLoading();
        destroy();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void addAgentJavascriptInterface(Object bridge, String name) {
        addJavascriptInterface(bridge, name);
    }

    @Override
    public void setAgentCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setCookie(url, cookie);
        manager.flush();
    }

    @Override
    public void setAgentListener(AgentListener listener) {
        this.agentListener = listener;
    }
}
