/*
 * Wraps one WebView, inflated from a layout, for a product detail tab. It sets the WebView to fit
 * its viewport, run JavaScript, skip the cache and allow pinch zoom without on-screen controls.
 * Links open inside it, and certificate errors are handled according to the configured
 * environment. The parent calls onLoadViewListener with a URL to load and getWebView to hand the
 * WebView to its scroll container.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.content.Context;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces.LoadChildViewListener;
import com.mivaro.service.ebuy.config.SuningUrl;

public class GoodsDetailGraphicView extends LinearLayout implements LoadChildViewListener {

    private LayoutInflater mInflater;
    private Context mContext;
    private WebView mWebView;

    public GoodsDetailGraphicView(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

        // Inflated without a parent, so it gets match-parent layout params when it is added.
        View convertView = mInflater.inflate(R.layout.pos_layout_commodity_webview, null);
        this.addView(convertView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mWebView = (WebView) convertView.findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        // With LOAD_NO_CACHE, each load fetches from the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the clicked URL itself, instead of
                // handing it to another app.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // A null environment value does not match "prd" and so uses the default handling.
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    // 生产环境证书错误的时候直接取消加载页面
                    handler.cancel();
                    SuningToast.showMessage(mContext, mContext.getString(R.string.goods_info_webview_error));
                } else {
                    // 其他环境交由系统默认处理
                    super.onReceivedSslError(view, handler, error);
                }

            }
        });
    }
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onLoadViewListener(String url) {
        // Loads on every call, with no check for a repeated URL, so each tab reselection reloads
        // the page.
        mWebView.loadUrl(url);
    }

    /**
     * Keeps no load state, so clearing does nothing, and every onLoadViewListener call loads
     * again.
     */
    @Override
    public void clearFlag() {

    }
}
