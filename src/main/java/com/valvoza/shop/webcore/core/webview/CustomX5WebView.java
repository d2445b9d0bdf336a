package com.valvoza.shop.webcore.core.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/** Shop web view on the Tencent X5 (TBS) WebView, used when the X5 core is ready. */
public class CustomX5WebView extends WebView implements ICustomWebView {
    private AgentListener agentListener;

    public CustomX5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        CookieManager.getInstance().setAcceptCookie(true);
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
