package com.mivaro.mobile.ucwv;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Page-load events of a SuningWebView, handed on to the web view (loading view, title, listeners,
 * messages) and its plugins (URLs they take over).
 */
public class SNWebViewClient extends WebViewClient {
    protected Context mContext;
    protected SuningWebView mWebview;
    protected boolean isLoadedOneFinish = false;

    public SNWebViewClient(Context context, SuningWebView webView) {
        mContext = context;
        mWebview = webView;
    }

    /**
     * True once a page has finished loading in this web view.
     */
    public boolean isLoadedOneFinish() {
        return isLoadedOneFinish;
    }

    /**
     * Whether SSL errors stop the load; when false the page loads anyway.
     */
    protected boolean isVerifySsl() {
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mWebview.onBeforPageLoad(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        isLoadedOneFinish = true;
        super.onPageFinished(view, url);
        mWebview.onAfterPageLoad(view, url);
        if (!mWebview.isFreshedTitle) {
            mWebview.handleTitle(view.getTitle());
        }
        mWebview.postMessage("onPageFinished", url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        SuningLog.d(this, "onReceivedError " + errorCode + " " + description + " " + failingUrl);
        mWebview.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        mWebview.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (isVerifySsl()) {
            handler.cancel();
            Toast.makeText(mContext, "系统异常，请您稍后再试", Toast.LENGTH_SHORT).show();
        } else {
            handler.proceed();
        }
    }

    /**
     * The web view's listener, then its plugins, may take the URL over; otherwise it loads here.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mWebview.onOverrideUrlLoading(view, url)) {
            return true;
        }
        return mWebview.getPluginManager() != null && mWebview.getPluginManager().onOverrideUrlLoading(url);
    }
}
