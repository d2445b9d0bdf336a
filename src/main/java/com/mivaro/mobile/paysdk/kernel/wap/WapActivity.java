/*
 * Hosts a WebView that loads the URL passed in the launching intent's "url" extra and lets the
 * page call native code through JavaScript prompt messages. onCreate sets the layout, then
 * initWebview binds the views, configures the settings, copies app cookies into the WebView,
 * installs both clients and starts the load. Each prompt text is parsed as JSON by parseJSJson.
 * The two method names accepted by isH5Api toggle the back and close buttons or finish the
 * activity, and any other name goes to ScapJsParseUnit together with the WebView. Page alerts
 * become native dialogs, and onDestroy clears and destroys the WebView.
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
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ScapJsParseUnit;
import com.mivaro.statistics.tools.SNInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class WapActivity extends BaseActivity {
    /**
     * Intent extra key read in initWebview; when the extras are missing nothing is loaded, and
     * when the value is empty a toast is shown and the page stays blank.
     */
    public static final String LOAD_URL = "url";
    private RelativeLayout commonWapLayout;
    private WebView mWebView;
    private ImageView btnBack;
    private ImageView btnClose;
    private TextView titleBar;
    public static final String TAG = "WapActivity";

    /**
     * Set only when the intent carries extras; otherwise it stays null.
     */
    private String url;

    /**
     * Must run after setContentView, because every findViewById here resolves against that layout,
     * and a null view would make the later setup calls throw.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        mWebView = (WebView) findViewById(R.id.wapview);

        titleBar = (TextView) findViewById(R.id.sheet_pay_wapview_title_tv);
        btnBack = (ImageView) findViewById(R.id.imageView_back);
        btnClose = (ImageView) findViewById(R.id.imageView_close);
        commonWapLayout = (RelativeLayout) findViewById(R.id.pay_common_wap_layout);

        if (Build.VERSION.SDK_INT >= 11) {
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Removes three interface names that some platform builds register; an
                    // exception from an unsupported call is swallowed so setup continues.
                    mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                    mWebView.removeJavascriptInterface("accessibilityTraversal");
                    mWebView.removeJavascriptInterface("accessibility");
                } catch (Exception e) {

                }
            }
        }
        // Copies the app's general cookie store into CookieManager before the first load, so the
        // initial request already carries those cookies.
        WebViewCookieUtils.syncCookie(this);   // 同步cookie
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 注入设备指纹接口
        LogUtils.d(TAG, "addJavascriptInterface　==  getWebViewDeviceFpInter");
        // Page scripts see this object as "nativeProto". It is the application's fingerprint
        // object when one exists, otherwise a stub whose methods do nothing or return null.
        mWebView.addJavascriptInterface(WebViewCookieUtils.getWebViewDeviceFpInter(), "nativeProto");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //禁止访问本地文件
        webSettings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置滚动条在WebView外侧覆盖显示
        mWebView.setHorizontalFadingEdgeEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小 加载页面自适应屏幕大小
        webSettings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        webSettings.setBuiltInZoomControls(false); //不显示缩放控件
        webSettings.setSupportZoom(false); //不支持缩放

        // Every load goes to the network; together with clearCache in onDestroy, no page content
        // is kept between sessions.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        // user-agent追加"ClientType/Android;"字段
        String userAgent = webSettings.getUserAgentString()
                + ";ClientType/Android;SNYifubao/" + DeviceInfoUtil.getVerName(getApplicationContext()) + ";HwScap/1.0";
        // The server receives the default agent followed by three semicolon-separated tokens, one
        // of them carrying the app version name from DeviceInfoUtil.
        webSettings.setUserAgentString(userAgent);

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView's default long-press handling, such
                // as text selection or a context menu.
                return true;
            }
        });

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(LOAD_URL);
            if (!TextUtils.isEmpty(url)) {
                SNInstrumentation.loadUrl(mWebView, url);
            } else {
                ToastUtil.showMessage("网络地址为空");
            }
        }


        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back walks the page history while there is any and finishes the activity on the
                // first page; if the WebView is not shown, neither branch runs and the click does
                // nothing.
                if (mWebView != null && mWebView.canGoBack() && mWebView.isShown()) {
                    mWebView.goBack();
                } else if (mWebView != null && !mWebView.canGoBack() && mWebView.isShown()) {
                    finish();
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WapActivity.this.finish();
            }
        });
    }

    /**
     * Non-static inner class so it can reach the activity's buttons and call finish.
     */
    class H5JsParseUnit {
        /**
         * Called only with names accepted by isH5Api, so every call takes one of the two branches
         * and confirms the prompt.
         */
        void parseH5Method(String methodName, String jsonValue, JsPromptResult result) {

            if ("showBackAndClose".equals(methodName)) {
                try {
                    // A null jsonValue becomes "", which fails to parse; a missing key also throws
                    // in getString. In both cases the buttons stay as they were and the prompt is
                    // still confirmed. For {"isBack":"true","isClose":"false"} back is shown and
                    // close is hidden, and any value other than "true" hides its button.
                    JSONObject json = new JSONObject(jsonValue == null ? "" : jsonValue);
                    String back_shown = json.getString("isBack");
                    String close_shown = json.getString("isClose");
                    if (back_shown.equals("true")) {
                        btnBack.setVisibility(View.VISIBLE);
                    } else {
                        btnBack.setVisibility(View.GONE);
                    }
                    if (close_shown.equals("true")) {
                        btnClose.setVisibility(View.VISIBLE);
                    } else {
                        btnClose.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                result.confirm();
            } else if ("closeSCAP".equals(methodName)) {
                // finish only schedules destruction, so the confirm that follows still reaches the
                // live page.
                WapActivity.this.finish();
                result.confirm();
            }
        }
    }

    // H5页面支持的Api拦截
    private boolean isH5Api(String methodName) {
        // Names listed here are handled in this activity; every other name is routed to
        // ScapJsParseUnit.
        if ("showBackAndClose".equals(methodName)
                || "closeSCAP".equals(methodName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The prompt text must be a JSON object with "methodName". For {"methodName":"closeSCAP"},
     * methodParams stays null and the activity finishes. Text that is not JSON, or has no
     * methodName, ends in the catch.
     */
    private void parseJSJson(String data, JsPromptResult result) {
        try {
            JSONObject payDataJSObject = new JSONObject(data);
            String methodName = payDataJSObject.getString("methodName");
            String methodParams = null;
            if (payDataJSObject.has("jsonValue")) {
                methodParams = payDataJSObject.getString("jsonValue");
            }

            //"showBackAndClose"控制btnBack和btnClose的显示, 如{"isBack":"true", "isClose":"true"}
            //"closeSCAP"关闭页面

            if (isH5Api(methodName)) {
                H5JsParseUnit h5JsParseUnit = new H5JsParseUnit();
                h5JsParseUnit.parseH5Method(methodName, methodParams, result);
            } else {
                // For these names, confirming or cancelling the prompt is left to ScapJsParseUnit.
                ScapJsParseUnit scapJsParseUnit = ScapJsParseUnit.getInstance(this, mWebView);
                scapJsParseUnit.parseJson(methodName, methodParams, result);
            }

        } catch (JSONException jsonException) {
            LogUtils.logException(jsonException);
            // Confirming here releases the page's blocked prompt() call even when the message
            // could not be parsed.
            result.confirm();
        }
    }

    // 处理alert事件响应方法 ，增加js prompt支持
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true stops the WebView's own dialog, so the page's alert() returns only
            // when showAlertDialog confirms the result.
            showAlertDialog(message, result);
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            // Every prompt() from the page is treated as a native call; the defaultValue is
            // ignored and the standard prompt dialog never appears.
            parseJSJson(message, result);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            LogUtils.d(TAG, "onReceivedTitle");
            super.onReceivedTitle(view, title);
            // The title bar becomes visible on the first title; an empty title leaves the previous
            // text in place.
            titleBar.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(title)) {
                titleBar.setText(title);
            }
        }

    }

    // 页面加载及错误处理
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.i(TAG, "onPageFinished=" + url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.i(TAG, "onPageStarted=" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LogUtils.d(TAG, "errorCode: " + errorCode);
            try {
                // Stops any remaining loading after an error, and a failure in stopLoading is only
                // logged.
                mWebView.stopLoading();
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 有安全证书错误时，取消加载页面
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The base implementation returns false, so links keep loading inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * The dialog cannot be cancelled, so OK is the only way to close it, and OK always confirms
     * the JsResult that holds the page's alert().
     */
    private void showAlertDialog(String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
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
        // Must come before initWebview, which looks up views from this layout.
        setContentView(R.layout.pay_kernel_certificate_webview);
        initWebview();
    }

    @Override
    public void onDestroy() {
        // History and cache are cleared before destroy, because no WebView method may be called
        // after destroy; the superclass runs last.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.destroy();
        super.onDestroy();
    }
}
