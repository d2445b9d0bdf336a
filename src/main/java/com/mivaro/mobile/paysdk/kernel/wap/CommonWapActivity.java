/*
 * Shows one H5 page in a WebView and closes with result 1 once the page navigates to a return
 * address carried inside the starting address. onCreate inflates the layout and calls initWebview,
 * which configures the WebView, reads the url and defTitle extras, records backUrl through
 * executeBackUrl and then loads the page. MyWebViewClient checks each navigation against backUrl.
 * MyWebViewClient and MyWebChromeClient both pass page titles to setHeadTitle, which can fall back
 * to defTitle.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.statistics.tools.SNInstrumentation;

/**
 * 用于加载H5页面
 */
public class CommonWapActivity extends BaseActivity {
    /**
     * Intent extra key for the page address; when it is missing or empty, initWebview shows a
     * toast and returns before loading or wiring the header back button.
     */
    public static final String LOAD_URL = "url";
    public static final String DEFAULT_TITLE = "defTitle";
    private static final String TAG = "CommonWapActivity";
    private WebView mWebView;
    private ImageView btnBack;
    private TextView titleBar;
    private String url;
    private String defTitle;
    /**
     * Prefix taken from the starting address's backUrl parameter; while it stays null,
     * shouldOverrideUrlLoading never closes the activity.
     */
    private String backUrl;

    /**
     * The contains check only pre-filters the raw text; the value itself comes from
     * FunctionUtils.getStringValueByKey, and without a match backUrl keeps its earlier value.
     */
    private void executeBackUrl(String aUrl) {
        LogUtils.d(TAG, aUrl);
        if (aUrl != null && aUrl.contains("backUrl")) {
            backUrl = FunctionUtils.getStringValueByKey(aUrl, "backUrl");
        }
        LogUtils.d(TAG, "backUrl:" + backUrl);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        mWebView = (WebView) findViewById(R.id.wapview);
        titleBar = (TextView) findViewById(R.id.sheet_pay_wapview_title_tv);
        titleBar.setVisibility(View.VISIBLE);
        btnBack = (ImageView) findViewById(R.id.imageView_back);
        btnBack.setVisibility(View.VISIBLE);

        // removeJavascriptInterface exists from API 11 on; the three named interfaces are dropped
        // before JavaScript is enabled, and exceptions are ignored so setup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                    mWebView.removeJavascriptInterface("accessibilityTraversal");
                    mWebView.removeJavascriptInterface("accessibility");
                } catch (Exception ignored) {
                }
            }
        }
        WebViewCookieUtils.syncCookie(this);
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        LogUtils.d(TAG, "addJavascriptInterface　==  getWebViewDeviceFpInter");
        // Exposes the object from getWebViewDeviceFpInter to page scripts as window.nativeProto,
        // which needs the JavaScript switch enabled just above.
        mWebView.addJavascriptInterface(WebViewCookieUtils.getWebViewDeviceFpInter(), "nativeProto");

        // Mixed content settings exist from API 21; NEVER_ALLOW stops an HTTPS page from loading
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        setting.setAllowFileAccess(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= 16) {
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.setHorizontalFadingEdgeEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        setting.setSavePassword(false);
        // The default agent becomes "<default agent>;ClientType/Android;SNPaySdk/<version name>",
        // so the server can tell requests from this SDK's pages.
        String ua = setting.getUserAgentString();
        ua = ua.concat(";" + "ClientType/Android;" + "SNPaySdk/" + DeviceInfoUtil.getVerName(getApplicationContext()));
        setting.setUserAgentString(ua);

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                return true;
            }
        });
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        url = getIntent().getStringExtra(LOAD_URL);
        defTitle = getIntent().getStringExtra(DEFAULT_TITLE);
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showMessage("网络地址为空");
            return;
        }
        executeBackUrl(url);

        SNInstrumentation.loadUrl(mWebView, url);

        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Acts only while the WebView is shown: steps back through history when possible,
                // otherwise finishes; when the WebView is hidden a tap does nothing.
                if (mWebView != null) {
                    if (mWebView.canGoBack() && mWebView.isShown()) {
                        mWebView.goBack();
                    } else if (!mWebView.canGoBack() && mWebView.isShown()) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Watches navigation for the return address, puts the page title into the header after each
     * load and stops loading on errors.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.d(TAG, "shouldOverrideUrlLoading:" + url);
            // Prefix match: with backUrl "a/done", both "a/done" and "a/done?x=1" close the
            // activity with result 1; the superclass value is still returned.
            if (url != null && backUrl != null && url.startsWith(backUrl)) {
                setResult(1);
                finish();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.i(TAG, "pageFinish");
            LogUtils.i(TAG, url);
            // Starting empty means a failed getTitle still reaches setHeadTitle, which then falls
            // back to defTitle.
            String aTitle = "";
            try {
                aTitle = view.getTitle();
            } catch (Exception e) {
            }
            setHeadTitle(aTitle);

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.i(TAG, "onPageStarted-url=" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LogUtils.d("errorCode", errorCode + "");

            try {
                mWebView.stopLoading();
            } catch (Exception ex) {
                LogUtils.logException(ex);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the request, so a page with a certificate problem is never
            // shown.
            handler.cancel();
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            // Returning true marks the alert as handled here; the page script stays paused until
            // the dialog's OK button calls result.confirm().
            showAlertDialog(message, result);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setHeadTitle(title);
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, which guarantees the JsResult is
     * confirmed and the page resumes.
     */
    private void showAlertDialog(String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_kernel_comm_webview);
        initWebview();
    }

    @Override
    public void onDestroy() {
        // History and cache, including disk files because of the true flag, are cleared before
        // destroy; the WebView is unusable afterwards.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void setHeadTitle(String aTitle) {
        // "支付" is shown as is, while "Pay" or an empty title falls back to defTitle; if defTitle
        // is also empty the header keeps its current text.
        if (!TextUtils.isEmpty(aTitle) && EpaInputRuleUtil.isHaveChinese(aTitle)) {
            titleBar.setText(aTitle);
        } else if (!TextUtils.isEmpty(defTitle)) {
            titleBar.setText(defTitle);
        }
    }
}
