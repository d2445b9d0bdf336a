/*
 * Hosts an in-app WebView page whose URL and title-bar visibility come from the intent built by
 * jumpToWebViewActivity. Before loading, getCookie copies cookies from the app's OkHttp cookie jar
 * into the WebView CookieManager, skipping some by domain and name, so the page shares the native
 * session. The page calls back into the app through two JavaScript bridges, JSNativeInterface
 * named dialing and JsSdk named o2oSpExternal. The back control and the system back key step
 * through WebView history before closing, and the lifecycle methods pause, resume and finally
 * destroy the WebView.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.JsSdk;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.RouteController;
import com.mivaro.newpos.utils.WebViewUtil;

import java.util.List;

import okhttp3.Cookie;

/**
 * pos本地web view
 */

public class PosWebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the last authId cookie value seen by getCookie; being static, it is shared by all
     * instances and outlives the activity.
     */
    private static String token = "";
    private static final String KEY_URL = "url";
    private static final String KEY_SHOW_TITLE = "show_titleBar";
    private boolean showTitleBar = false;
    private JsSdk mJsSdk;

    private RelativeLayout topbarView;
    private View backView;
    private TextView closeView;
    private TextView titleTv;

    WebSettings mWebSettings;

    private WebView mWebView;

    final class JSNativeInterface {

        @JavascriptInterface
        public void selectPicUptoH5(final String photoArray) {

        }

        @JavascriptInterface
        public void goHome() {
            runOnUiThread(new Runnable() {
                public void run() {
                    onBack();
                }
            });
        }

        @JavascriptInterface
        public void showTitleBar(final boolean param) {

        }

        /**
         * Runs on the bridge thread, not the UI thread; the route point string goes to
         * RouteController unchanged.
         */
        @JavascriptInterface
        public void pushToNativeControllerWithRouter(String point) {
            RouteController.getInstance().toRoutePage2(PosWebViewActivity.this, point);
        }

        /**
         * 显示错误信息
         */
        @JavascriptInterface
        public void showError(final String message) {

            if (!TextUtils.isEmpty(message)) {
                displayErrorToast(message);
            }
        }

        /**
         * 加入购物车
         */
        @JavascriptInterface
        public void doAddShopCart(String json) {
            WebViewUtil.doAddShopCart(PosWebViewActivity.this, json);
        }

    }

    /**
     * For each jar cookie that is not skipped, writes name=value; into the WebView store under two
     * parent domains and syncs after each one. When Common.isStoreApp is true, all existing
     * WebView cookies are removed first, so only the copied ones remain.
     */
    public static void getCookie(String url, Activity mActivity) {

        CookieSyncManager.createInstance(mActivity).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        CookieManager.getInstance().setAcceptCookie(true);
        //门店App先清空已有cookie
        if (Common.isStoreApp(mActivity)) {
            cookieManager.removeAllCookie();
            LogUtil.d("PosWebView", "removeAllCookie");
        }
        List<Cookie> cookies = CookieJarManager.getCookieJar().getCookieStore().getAllCookie();
        if (cookies != null) {
            for (Cookie cookie : cookies) {

                // Cookies whose domain contains either of the two listed host names are never
                // copied.
                String domain = cookie.domain();
                if (domain.contains("passportpre.jalririo.com")
                        || domain.contains("passport.mivaro.com")) {
                    continue;
                }
                String name = cookie.name();
                // The cookie named route is dropped only when the target url contains one of the
                // listed hosts; other cookies still reach those pages.
                if ((url.contains("openscfr.jalririo.com")
                        || url.contains("openscfrpre.jalririo.com")
                        || url.contains("openscfrsit.jalririo.com")
                        || url.contains("openprs.jalririo.com")
                        || url.contains("openprspre.jalririo.com")
                        || url.contains("openprssit.jalririo.com")
                        || url.contains("opensccp.jalririo.com")
                        || url.contains("opensccppre.jalririo.com")
                        || url.contains("opensccpsit.jalririo.com")
                        || url.contains("opensccart.jalririo.com")
                        || url.contains("opensccartpre.jalririo.com")
                        || url.contains("opensccartsit.jalririo.com")
                        || url.contains("openscorder.jalririo.com")
                        || url.contains("openscorderpre.jalririo.com")
                        || url.contains("openscordersit.jalririo.com"))
                        && "route".equals(name)) {
                    continue;
                }
                String value = cookie.value();
                StringBuilder cookieBuilder = new StringBuilder();
                // Only name and value are written, so the WebView uses its own defaults for path,
                // expiry and flags.
                cookieBuilder.append(name).append("=").append(value).append(";");
                if ("authId".equals(name)) {
                    token = value;
                }
                // Setting each cookie on both parent domains makes it visible to subdomains of
                // either.
                cookieManager.setCookie(".jalririo.com", cookieBuilder.toString());
                cookieManager.setCookie(".mivaro.com", cookieBuilder.toString());

                CookieSyncManager.getInstance().sync();
            }
        }
    }

    private void initData() {

        // With no intent the url stays empty; a missing extra gives null instead.
        Intent intent = getIntent();
        String url = "";
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            showTitleBar = intent.getBooleanExtra(KEY_SHOW_TITLE, false);
        }
        topbarView.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        // Order matters: cookies are copied before loadUrl, and mJsSdk is created before
        // initWebViewSettings registers it, else null would be passed to addJavascriptInterface.
        getCookie(url, this);
        mJsSdk = new JsSdk(this, mWebView, null);
        initWebViewSettings(mWebView);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.loadUrl(url);
    }

    private void initView() {

        mWebView = (WebView) this.findViewById(R.id.webView);
        topbarView = (RelativeLayout) this.findViewById(R.id.top_bar_view);
        backView = this.findViewById(R.id.backView);
        closeView = (TextView) this.findViewById(R.id.closeTv);
        titleTv = (TextView) this.findViewById(R.id.titleTv);
        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    /**
     * 跳转到pos本地h5
     *
     * @param baseContext
     * @param url         地址 不能为空
     */
    public static void jumpToWebViewActivity(Context baseContext, String url, boolean showTitleBar) {
        Intent intent = new Intent(baseContext, PosWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHOW_TITLE, showTitleBar);
        baseContext.startActivity(intent);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
        // Views are looked up here instead of in bindViews, and initData needs them, so initView
        // must run first.
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_web_view;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            onBack();
        } else if (v.getId() == R.id.closeTv) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Shared by the back view, the system back key and the page's goHome call.
     */
    public void onBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    WebViewClient mWebViewClient = new WebViewClient() {

        // Every link opens in this same WebView rather than another app; returning true tells the
        // WebView the load was handled here.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mWebView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Title text follows the loaded page's document title even while the title bar is
            // hidden.
            titleTv.setText(view.getTitle());
        }
    };

    /**
     * 设置Webview基本属性
     */
    public void initWebViewSettings(WebView mWebView) {
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        // 设置是否支持缩放
        mWebSettings.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        mWebSettings.setDisplayZoomControls(false);
        // 不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(true);
        // 开启javascript window.open()
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");

        mWebSettings.setDomStorageEnabled(true);
        // The agent from CookieJarManager plus a POS-APP-ANDROID tag, so servers see a matching
        // agent from native requests and the page.
        String userAgent = CookieJarManager.getUserAgent() + ";POS-APP-ANDROID";

        mWebSettings.setUserAgentString(userAgent);

        // These names are the global objects page scripts call, so renaming them breaks pages that
        // use them.
        this.mWebView.addJavascriptInterface(new JSNativeInterface(), "dialing");
        this.mWebView.addJavascriptInterface(mJsSdk, "o2oSpExternal");

    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onStop, which turns JavaScript off while the activity is not visible.
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebSettings.setJavaScriptEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears the WebView down after the superclass; it must not be used after destroy.
        mWebView.stopLoading();
        mWebView.clearHistory();
        mWebView.clearView();
        mWebView.removeAllViews();
        mWebView.destroy();
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }
}
