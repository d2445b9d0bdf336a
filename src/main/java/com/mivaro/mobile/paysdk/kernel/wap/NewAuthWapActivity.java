/*
 * Hosts an authentication H5 flow in a WebView and reports its outcome to the caller through
 * result codes. onCreate inflates the layout and calls initWebview, which configures the WebView
 * and loads the url extra. MyWebViewClient watches navigation: an address starting with
 * ConfigNetwork's advanceAuthUrl hides the WebView and, once loaded, executeAdvanceAuth writes a
 * cookie and finishes with result 3. A page start at exactly authCompletTarget finishes with
 * result 2. The back key walks WebView history first, then asks for confirmation in
 * showBackDialog, whose confirm button also returns 2.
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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.statistics.tools.SNInstrumentation;

public class NewAuthWapActivity extends BaseActivity {
    private WebView mWebView;
    private TextView titleBar;
    private String url;
    /**
     * Header block hidden at setup and again on every received title, so the page never shows it.
     */
    private RelativeLayout commonWapLayout;

    /**
     * H5已开通活体鉴权时写入Cookie并结束页面
     */
    private void executeAdvanceAuth(String aUrl) {
        // The cookie is written before setResult and finish, so it is already stored when the
        // caller receives result 3.
        WebViewCookieUtils.setCookie(aUrl, true);
        setResult(3); // 已经开通了活体，这里注意返回一个标志位
        finish();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initWebview() {
        mWebView = (WebView) findViewById(R.id.wapview);
        titleBar = (TextView) findViewById(R.id.sheet_pay_wapview_title_tv);
        commonWapLayout = (RelativeLayout) findViewById(R.id.pay_common_wap_layout);
        commonWapLayout.setVisibility(View.GONE);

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
        LogUtils.d("NewAuthWapActivity", "addJavascriptInterface　==  getWebViewDeviceFpInter");
        // Exposes the object from getWebViewDeviceFpInter to page scripts as window.nativeProto;
        // this needs the JavaScript switch enabled just above.
        mWebView.addJavascriptInterface(WebViewCookieUtils.getWebViewDeviceFpInter(), "nativeProto");
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        setting.setAllowFileAccess(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setHorizontalFadingEdgeEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        // Unlike CommonWapActivity, this page allows zooming.
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= 16) {
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        setting.setSavePassword(false);
        String ua = setting.getUserAgentString();
        // The agent becomes "<default agent>;ClientType/Android;SNYifubao/<version name>".
        ua = ua.concat(";" + "ClientType/Android;" + "SNYifubao/" + DeviceInfoUtil.getVerName(getApplicationContext()));
        setting.setUserAgentString(ua);

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                return true;
            }
        });
        // Focus goes to the WebView so page input fields can take keyboard input.
        mWebView.requestFocus();
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        Bundle data = this.getIntent().getExtras();
        // Without any extras nothing loads and no toast appears; only a present but empty url
        // shows the message.
        if (data != null) {
            url = data.getString("url");
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showMessage("网络地址为空");
                return;
            }
            SNInstrumentation.loadUrl(mWebView, url);
        }

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String aUrl) {
            // Prefix match: the WebView is hidden while the advanceAuthUrl page loads, so the user
            // does not see it before onPageFinished closes the activity; any other address makes
            // it visible again.
            if (aUrl != null && aUrl.startsWith(ConfigNetwork.getInstance().advanceAuthUrl)) {
                mWebView.setVisibility(View.INVISIBLE);
            } else {
                mWebView.setVisibility(View.VISIBLE);
            }
            return super.shouldOverrideUrlLoading(view, aUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.i("onPageFinished", url);
            // Runs on each finished load, so any page under advanceAuthUrl ends the activity with
            // result 3.
            if (url != null && url.startsWith(ConfigNetwork.getInstance().advanceAuthUrl)) {
                executeAdvanceAuth(url);
            }

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.d("NewAuthWapActivity", "onPageStarted-url=" + url);
            // An exact match, unlike the prefix checks: if authCompletTarget is "x/ok", "x/ok?a=1"
            // does not trigger; it must be non-null because equals is called on it.
            if (ConfigNetwork.getInstance().authCompletTarget.equals(url)) {
                setResult(2);// 通知调用方已完成人脸识别
                finish();
            }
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
            // Returning true marks the alert as handled; the script stays paused until OK calls
            // result.confirm().
            showAlertDialog(message, result);
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Every prompt is cancelled and reported as handled, so window.prompt in the page gets
            // no input.
            result.cancel();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            LogUtils.d("ChromeClient", "onReceivedTitle");

            // Both header views are hidden on every title, so the page's own title is never shown
            // here.
            titleBar.setVisibility(View.GONE);
            commonWapLayout.setVisibility(View.GONE);
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, which guarantees the JsResult is
     * confirmed.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_kernel_comm_webview);
        initWebview();

    }

    /**
     * The back key is always consumed: history first, then the confirmation dialog, so the default
     * back action never runs; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                showBackDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-cancelable confirmation: the left button only dismisses and keeps the page, the right
     * one finishes with result 2, the same code the authCompletTarget path in onPageStarted uses.
     */
    private void showBackDialog() {
        Bundle bundleAlert = new Bundle();
        bundleAlert.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundleAlert, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(bundleAlert, R.string.paysdk_confrim);
        CustomDialog.setContent(bundleAlert, "尚未完善信息，确定放弃当前操作？");
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CustomDialog.dismissDialog();

            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CustomDialog.dismissDialog();
                setResult(2); // 如果没有活体认证，这里注意返回一个标志位
                finish();
            }
        });
        // Shown through getSupportFragmentManager, so BaseActivity has to provide a support
        // fragment manager.
        CustomDialog.show(getSupportFragmentManager(), bundleAlert);
    }
}
