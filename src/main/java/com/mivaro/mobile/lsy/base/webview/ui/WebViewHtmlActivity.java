/*
 * Shows an HTML string passed in the launching intent inside a WebView, under a fixed header
 * title. onCreate runs initView first, so the WebView settings and clients are in place, and then
 * initData loads the markup. Links are intercepted: product-style URLs are routed to another page
 * using codes parsed from the path, and a URL containing changesuccess_1.do fires a user event,
 * routes to login and closes this screen. Both the back key and the header back button step back
 * through WebView history before finishing.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

@Deprecated
public class WebViewHtmlActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private Context mContext;
    private RelativeLayout relHeader, rlMyHeader;
    private TextView tvTitle, tvMyTitle;
    private String mTitle = "";
    private ImageView ivBack, ivMyBack;
    private LinearLayout llEmptyView;
    /**
     * Holds the HTML markup itself, not a URL: initData passes it to loadDataWithBaseURL as the
     * page content.
     */
    private String mLoadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_base_activity_web_base_url, false);
        setSatelliteMenuVisible(false);
        mContext = this;
        // initView must run before initData, which dereferences relHeader, tvTitle and mWebView
        // found there.
        initView();
        initData();
    }

    /**
     * 直接跳登录页面
     */
    private void goLogin() {
        // Posts SrcUserEvent(1) on the event bus, shows a string-resource toast, then routes to
        // page code 1020 with an empty bundle; the only caller finishes this activity right after.
        EventBusProvider.postEvent(new SrcUserEvent(1));
        SuningToast.showMessage(this, getString(R.string.lsy_base_modify_password_success));
        Bundle moduleBundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1020", moduleBundle);
    }

    private void initData() {
        try {
            // A failure reading the extras is only logged; mLoadUrl then stays null, nothing is
            // loaded, and the header still shows over an empty WebView.
            mLoadUrl = getIntent().getStringExtra("background");
            mTitle = getIntent().getStringExtra("activityName");
        } catch (Exception e) {
            e.printStackTrace();
        }
        relHeader.setVisibility(View.VISIBLE);
        tvTitle.setText("公告详情");
        if (!TextUtils.isEmpty(mLoadUrl)) {
            SuningLog.e("webview------------------------" + mLoadUrl);
            // A null base URL loads the document as about:blank, so relative links inside the
            // markup have no host to resolve against.
            mWebView.loadDataWithBaseURL(null,
                    mLoadUrl, "text/html", "utf-8", null);
        }
    }


    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mWebView = (WebView) findViewById(R.id.webview);
        relHeader = (RelativeLayout) findViewById(R.id.serviceheader);
        rlMyHeader = (RelativeLayout) findViewById(R.id.rl_header);
        tvMyTitle = (TextView) findViewById(R.id.iv_empty_title);
        ivMyBack = (ImageView) findViewById(R.id.iv_empty_back);
        mProgressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        ivBack.setOnClickListener(this);
        ivMyBack.setOnClickListener(this);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Geolocation data is kept in an app-private directory named database, which getDir
        // creates if it is absent.
        webSettings.setGeolocationDatabasePath(getDir("database", MODE_PRIVATE).getPath());
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上默认不允许https页面加载http资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page scripts can reach the MobileJavaScript object as window.Inter, which works only
        // because JavaScript is enabled above.
        mWebView.addJavascriptInterface(new MobileJavaScript(this), "Inter");
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When SuningUrl.ENVIRONMENT equals "prd", the load is cancelled and a toast is
                // shown; in any other environment the certificate error is accepted and the page
                // continues.
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    handler.cancel();// Android默认的处理方式
                    displayToast(R.string.lsy_base_goods_info_webview_error);
                } else {
                    handler.proceed();// 接受所有网站的证书
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //URL拦截
                if (url.contains("/product/")) {
                    String[] server = url.replace(".html", "").split("/");
                    if (server.length > 1) {
                        String supplierCode = server[server.length - 2];
                        String goodsId = server[server.length - 1];
                        Bundle bundle = new Bundle();
                        bundle.putString("distributorCode", supplierCode);
                        bundle.putString("cmmdtyCode", goodsId);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1004", bundle);
                    } else {
                        return false;
                    }
                    // Returning true tells the WebView the app has handled the URL, so it does not
                    // navigate there itself.
                    return true;
                } else if (url.contains("changesuccess_1.do")) {
                    // This is checked only when the URL has no /product/ segment; the page closes
                    // after routing to login.
                    goLogin();
                    finish();
                    return true;
                }
                // Every other URL loads normally inside this WebView.
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the page has loaded and the bar is hidden; any lower value shows it
                // again, so a later navigation brings the bar back.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public boolean onBackKeyPressed() {
        // Always consumes the key: it first walks back through page history and finishes only once
        // no history is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header back button mirrors the back key, while the empty-view back button finishes
        // at once without touching history.
        if (id == R.id.iv_back) {
            if (mWebView != null) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else if (id == R.id.iv_empty_back) {
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // 启动系统浏览器下载
            if (!TextUtils.isEmpty(url)) {
                // The URL is handed as an ACTION_VIEW intent to any app that can open it; an empty
                // URL is ignored.
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        }
    }
}
