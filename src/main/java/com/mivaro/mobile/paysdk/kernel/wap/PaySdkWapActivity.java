/*
 * Hosts an H5 payment page in a WebView and links it to native features. onCreate reads the intent
 * extras and derives backUrl from the starting URL. It then binds the views and either loads the
 * page directly or first runs a trust login; a successful login rewrites url into a ticket-bearing
 * entry URL before loading. The page calls native code through JavaScript prompts whose message is
 * JSON with methodName and jsonValue, and parseJSJson answers by evaluating
 * javascript:callback('json'). Image and video picking share state (mFileChooser,
 * mShowFileChooser, ossUploadCallBack, captureImage, mFileChooserUri), which is settled through
 * onRequestPermissionsResult, onActivityResult and fileChooserUpload. Page-registered custom back
 * and close functions are cleared on every navigation.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.epa.facecheck.FaceCheckResult;
import com.mivaro.mobile.epa.facecheck.FaceCheckUtil;
import com.mivaro.mobile.epa.facecheck.IFaceCheck;
import com.mivaro.mobile.epa.kits.common.SourceConfig;
import com.mivaro.mobile.epa.kits.utils.FileUtil;
import com.mivaro.mobile.epa.kits.utils.PermissionUtil;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.SNTrustLoginManager;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.SNPayCookieType;
import com.mivaro.mobile.paysdk.kernel.utils.CameraUtils;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PayCommonJsParseUnit;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.view.sheetdialog.BottomSheetDialog;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base activity for the wap flows; subclasses can override needLoginByUrl, successByUrl and
 * interceptBackUrl, and can read protected state such as isFromPayWap, needAlert, isInterceptBack
 * and the chooser callbacks.
 */
public class PaySdkWapActivity extends BaseActivity {
    protected ImageView btnBack;
    protected ImageView btnClose;
    private WebView mWebView;

    private TextView titleBar;

    /**
     * Decoded backUrl query value of the URL the caller passed, or null when that URL has none; a
     * later navigation starting with it can end the flow with SUCCESS.
     */
    private String backUrl;
    /**
     * Starts as the LOAD_URL extra; changeUrl may replace it with an entry URL that carries the
     * login ticket and this value as targetUrl.
     */
    private String url;
    /**
     * Fallback title, read from the DEFAULT_TITLE extra in initWebview, so it is still null if the
     * trust login ends on the error page.
     */
    private String defTitle;

    public static final String LOAD_URL = "url";

    private final static String TAG = "PaySdkWapActivity";
    /**
     * Defaults to true, so callers must pass false explicitly to skip the trust login.
     */
    private boolean isNeedTrustLogin = true;

    private RelativeLayout errorLayOut;

    /**
     * The three origin flags pick the user-agent suffix in initWebview, and isFromPayWap also
     * makes closeWebView report SUCCESS instead of ABORT.
     */
    private boolean isFromRxfOpen = false;
    private boolean isFromAccountFreeze = false;
    protected boolean isFromPayWap = false;
    public static final String DEFAULT_TITLE = "defTitle";
    /**
     * Set to true only by the closeNeedShowAlert bridge call with needShow "1"; nothing in this
     * class sets it back to false.
     */
    protected boolean needAlert;

    private RelativeLayout commonWapLayout;
    //---------------选择图片--------------------------
    protected File captureImage;
    /**
     * Both arrays hold only the camera permission; they are requested with codes 111 (video) and
     * 112 (photo), which onRequestPermissionsResult checks.
     */
    protected final String[] videoPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    protected final String[] takePhotoPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    protected final String FILE_TYPE_VIDEO = "video/*";

    /**
     * Name of a page JavaScript function registered by callCustomCloseAction; empty means none.
     * shouldOverrideUrlLoading clears it on each navigation, so a new page has to register again.
     */
    private String mCustomCloseFunc = "";
    /**
     * Set together with mCustomBackFunc by callCustomBackAction and reset to false on each
     * navigation.
     */
    protected boolean isInterceptBack = false;
    /**
     * Page JavaScript function name registered by callCustomBackAction and run by
     * doCustomBackAction; empty means the default back handling applies.
     */
    private String mCustomBackFunc = "";
    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void needLoginByUrl() {
    }

    public void successByUrl() {
    }

    /**
     * With this default of false, the backUrl match in shouldOverrideUrlLoading never finishes the
     * flow unless a subclass overrides it.
     */
    public boolean interceptBackUrl() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_kernel_comm_webview);
        url = getIntent().getStringExtra(LOAD_URL);
        isNeedTrustLogin = getIntent().getBooleanExtra("isNeedTrustLogin", true);
        isFromRxfOpen = getIntent().getBooleanExtra("isFromRxfOpen", false);
        isFromAccountFreeze = getIntent().getBooleanExtra("isFromAccountFreeze", false);
        isFromPayWap = getIntent().getBooleanExtra("isFromPayWap", false);

        // backUrl is taken here from the URL the caller passed, before changeUrl can rewrite url
        // into the entry URL.
        executeBackUrl(url);
        // Views must be bound before either branch, because initWebview and showErrorPage both use
        // mWebView and titleBar.
        initView();
        // Trust login runs only outside the EPA host and when the caller did not turn it off;
        // otherwise the original URL loads at once.
        if (!PayKernelApplication.isEpa() && isNeedTrustLogin) {
            executeTrustLogin();
        } else {
            initWebview();
        }
    }

    /**
     * Requests a login ticket for the PWDSDK cookie type and then loads the page or shows the
     * error page, depending on the JSON answer.
     */
    private void executeTrustLogin() {
        LogUtils.e(TAG, "executeTrustLogin");

        SNTrustLoginManager.getInstance().executeJsonTrustLogin(PaySdkWapActivity.this, SNPayCookieType.PWDSDK, url,
                new SNTrustLoginManager.TrustLoginListener() {
                    @Override
                    public void onTrustLoginCallBack(KernelConfig.SDKResult result, String responseJson) {
                        // A null response means the request produced nothing, so the error page is
                        // shown without a result code.
                        if (responseJson == null) {
                            showErrorPage("", "");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(responseJson);
                                if (jsonObject.has("res_code")) {
                                    String resCode = jsonObject.getString("res_code");
                                    // Code "0" is the only path that rewrites url; the page then
                                    // opens through the entry URL carrying the ticket.
                                    if ("0".equals(resCode)) {
                                        String ticket = jsonObject.getString("ticket");
                                        String snuid = jsonObject.getString("snuid");
                                        String sysCode = jsonObject.getString("sysCode");
                                        // All three values are needed to build the entry URL; if
                                        // any is empty, the error page shows code "0".
                                        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(snuid) && !TextUtils.isEmpty(sysCode)) {
                                            changeUrl(ticket, snuid, sysCode);
                                            initWebview();
                                        } else {
                                            showErrorPage(resCode, "");
                                        }
                                    } else if ("4".equals(resCode)) {
                                        initWebview();
                                    } else {
                                        // getString throws if res_message is absent; the catch
                                        // below then shows the error page with no code.
                                        String resMessage = jsonObject.getString("res_message");
                                        showErrorPage(resCode, resMessage);
                                    }
                                } else {
                                    String resMessage = jsonObject.getString("res_message");
                                    showErrorPage("", resMessage);
                                }
                            } catch (JSONException e) {
                                showErrorPage("", "");
                            }
                        }
                    }
                });
    }

    /**
     * Replaces url with the configured eppUrl entry point and nests the old URL as targetUrl; it
     * must run before initWebview, which loads url.
     */
    private void changeUrl(String ticket, String snuid, String sysCode) {
        String targetUrl = url;
        try {
            targetUrl = URLEncoder.encode(targetUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Result shape:
        // eppUrl?ticket=T&agentType=android&snuid=S&sysCode=C&sceneCode=2&targetUrl=<encoded>; the
        // ticket values themselves are appended without encoding.
        url = (ConfigNetwork.getInstance().eppUrl + "?ticket=" + ticket
                + "&agentType=android&snuid=" + snuid + "&sysCode=" + sysCode + "&sceneCode=2&targetUrl=" + targetUrl);
    }

    /**
     * Configures the WebView and starts loading url; it is called once, either from onCreate or
     * from the trust-login callback.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        LogUtils.e(TAG, "initWebview");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Removes these three named objects from the page's JavaScript scope; any
                    // exception from the removal is swallowed so setup continues.
                    mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                    mWebView.removeJavascriptInterface("accessibilityTraversal");
                    mWebView.removeJavascriptInterface("accessibility");
                } catch (Exception e) {
                }
            }
        }

        // Cookies are synced through WebViewCookieUtils only when no process-wide CookieHandler is
        // installed.
        if (CookieHandler.getDefault() == null) {
            LogUtils.d(TAG, "CookieHandler\u3000== null");
            WebViewCookieUtils.syncShanTanCookie(this);
        }

        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 添加JS接口

        LogUtils.d(TAG, "addJavascriptInterface\u3000==  getWebViewDeviceFpInter");

        // The page reaches the object from WebViewCookieUtils under the global name nativeProto;
        // this is separate from the prompt-based bridge in parseJSJson.
        mWebView.addJavascriptInterface(WebViewCookieUtils.getWebViewDeviceFpInter(), "nativeProto");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP sub-resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setAllowFileAccess(false);
        // Lets page script call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.setHorizontalFadingEdgeEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // 使页面适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Wide viewport with overview mode makes the page lay out to the device width; zoom is
        // turned off below.
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false); // 去掉保存密码的提示框

        // The Rxf and account-freeze flows both append the SNYifubao tag, while every other flow
        // appends SNPaySdk, each with the build version. Only the Rxf flow also shows the close
        // button.
        if (isFromRxfOpen) {
            webSettings.setUserAgentString(webSettings.getUserAgentString().concat(";ClientType/Android;SNYifubao/" + KernelConfig.BUILDER_VERSION));
            btnClose.setVisibility(ImageView.VISIBLE);
        } else if (isFromAccountFreeze) {
            webSettings.setUserAgentString(webSettings.getUserAgentString().concat(";ClientType/Android;SNYifubao/" + KernelConfig.BUILDER_VERSION));
        } else {
            webSettings.setUserAgentString(webSettings.getUserAgentString().concat(";ClientType/Android;SNPaySdk/" + KernelConfig.BUILDER_VERSION));
        }

        // Returning true consumes long presses, so the WebView's own long-press handling such as
        // text selection does not start.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // These clients route alerts, prompts and file choosers to this activity and apply the
        // navigation and SSL rules below.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        defTitle = getIntent().getStringExtra(DEFAULT_TITLE);

        // With no URL, a toast is shown and nothing loads; the clients are already attached, but
        // the page stays blank.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showMessage("网络地址为空");
            return;
        }
        LogUtils.e(TAG, "url:" + url);
        // Loads through SNInstrumentation rather than calling mWebView.loadUrl directly.
        SNInstrumentation.loadUrl(mWebView, url);
    }

    /**
     * Sends titles, alerts, bridge prompts and file-chooser requests from the page to the
     * activity.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            LogUtils.d("ChromeClient", "onReceivedTitle");
            super.onReceivedTitle(view, title);
            // Each title the page reports passes through setWebTitle's filter rather than being
            // shown as is.
            setWebTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true marks the alert as handled here; the page's script waits until the
            // dialog's OK button confirms the result.
            showAlertDialog(message, result);
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            // Every prompt is treated as a bridge call; no prompt box is ever shown, and the
            // returned true tells the WebView this code settles the result.
            parseJSJson(message, result);
            return true;
        }

        /**
         * Older single-file chooser entry; it keeps the callback in mFileChooser until a result or
         * a cancel is delivered.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // A previous callback still pending is first given null, so an earlier request is
            // closed before it is replaced.
            if (mFileChooser != null) {
                mFileChooser.onReceiveValue(null);
            }
            mFileChooser = uploadMsg;
            if (FILE_TYPE_VIDEO.equals(acceptType)) {
                getVideoRecord();
            } else {
                showFileChooserDialog();
            }
        }

        @Override
        @SuppressLint("NewApi")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (mShowFileChooser != null) {
                mShowFileChooser.onReceiveValue(null);
            }
            mShowFileChooser = filePathCallback;
            String[] array = fileChooserParams.getAcceptTypes();
            if (array != null && array.length > 0 && FILE_TYPE_VIDEO.equals(array[0])) {
                getVideoRecord();
            } else {
                showFileChooserDialog();
            }
            // Returning true means this activity now owns filePathCallback and must eventually
            // call onReceiveValue on it, which fileChooserUpload or onActivityResult does.
            return true;
        }
    }

    /**
     * Starts video capture for the pending chooser; the captured file's Uri is kept in
     * mFileChooserUri for onActivityResult code 11.
     */
    private void getVideoRecord() {
        // When permission is still being requested, only a toast is shown here; the pending
        // chooser is settled later in onRequestPermissionsResult under code 111.
        if (checkAndApplyAppPermissions(videoPermissions, 111)) {
            mFileChooserUri = CameraUtils.openCameraRecordVideo(PaySdkWapActivity.this);
            // A null Uri means the camera could not be started, so the pending chooser gets an
            // empty result at once instead of waiting.
            if (mFileChooserUri == null) {
                fileChooserUpload(null);
            }
        } else {
            ToastUtil.showMessage("\u5f53\u524d\u5e94\u7528\u6ca1\u6709\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u5230\u8bbe\u7f6e\u4e2d\u5f00\u542f\u76f8\u673a\u6743\u9650");
        }
    }

    /**
     * Applies a page title only if it is non-empty and contains Chinese characters; otherwise it
     * uses defTitle when set, else leaves the current text. For example, "Loading" with defTitle
     * "支付" shows "支付".
     */
    public void setWebTitle(String title) {
        if (!TextUtils.isEmpty(title) && EpaInputRuleUtil.isHaveChinese(title)) {
            titleBar.setText(title);
        } else if (!TextUtils.isEmpty(defTitle)) {
            titleBar.setText(defTitle);

        }
    }

    /**
     * Applies the navigation rules: it clears custom back and close registrations, detects
     * backUrl, stops on main-frame errors and refuses pages with SSL errors.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            LogUtils.d(TAG, "onPageStarted: " + url);
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LogUtils.d(TAG, "onPageFinished: " + url);
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LogUtils.d(TAG, "shouldOverrideUrlLoading:" + url);
            // Any non-empty navigation drops the page's custom back and close handlers and the
            // back interception, since they belonged to the page being left.
            if (!TextUtils.isEmpty(url)) {
                mCustomBackFunc = "";
                mCustomCloseFunc = "";
                isInterceptBack = false;
            }

            if (null != url && null != backUrl && url.startsWith(backUrl) && interceptBackUrl()) {
                LogUtils.d(TAG, "return SUCCESS");
                SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
                // Returning false still lets the WebView load the URL while the manager finishes
                // the flow.
                return false;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            try {
                // Only errors in the main document stop loading; failed images or scripts leave
                // the page loading, and any exception from the request object is logged.
                if (request.isForMainFrame()) {
                    mWebView.stopLoading();
                }
            }catch (Exception ex){
                LogUtils.logException(ex);
            }
            super.onReceivedError(view, request, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling makes any page with a certificate problem fail to load; the user is never
            // offered a way to proceed.
            sslErrorHandler.cancel();
        }
    }


    /**
     * 网络连接出错
     */
    private void showErrorPage(String resCode, String message) {
        // Replaces the WebView with the error layout. The code, when given, is appended, e.g.
        // resCode "3" yields the base text followed by "( res_code=3 )"; the message argument is
        // not shown.
        mWebView.setVisibility(View.GONE);
        errorLayOut.setVisibility(View.VISIBLE);
        titleBar.setText("找不到网页");
        TextView errorMessageLabel = (TextView) findViewById(R.id.error_message_label);
        String str = "网络开小差了";
        if (!TextUtils.isEmpty(resCode)) {
            str = str + "( res_code=" + resCode + " )";
        }
        errorMessageLabel.setText(str);
    }

    /**
     * Binds the views and applies fixed colours; it has to run before initWebview, showErrorPage
     * and setWebTitle, which use these fields.
     */
    protected void initView() {
        mWebView = (WebView) findViewById(R.id.wapview);

        errorLayOut = (RelativeLayout) findViewById(R.id.error_lay);
        commonWapLayout = (RelativeLayout) findViewById(R.id.pay_common_wap_layout);
        commonWapLayout.setBackgroundColor(Color.WHITE);


        titleBar = (TextView) findViewById(R.id.sheet_pay_wapview_title_tv);
        titleBar.setTextColor(Color.BLACK);
        titleBar.setVisibility(View.VISIBLE);

        btnBack = (ImageView) findViewById(R.id.imageView_back);
        btnBack.setImageDrawable(getResources().getDrawable(R.drawable.pay_kernel_header_back_black));
        btnClose = (ImageView) findViewById(R.id.imageView_close);
        // The close button starts visible only for the banner entry; initWebview also shows it for
        // the Rxf flow.
        if (getIntent().hasExtra("isFromBanner") && getIntent().getBooleanExtra("isFromBanner", false)) {
            btnClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks for the text "backUrl" anywhere in the URL, then URL-decodes the value FunctionUtils
     * extracts for that key; if the text is absent, backUrl stays null.
     */
    private void executeBackUrl(String url) {
        if (url != null && url.contains("backUrl")) {
            try {
                this.backUrl = URLDecoder.decode(FunctionUtils.getStringValueByKey(url, "backUrl"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtils.d(TAG, "UnsupportedEncodingException backUrl:" + backUrl);
            }
        }
        LogUtils.d(TAG, "backUrl:" + backUrl);
    }

    @Override
    public void onDestroy() {

        // History and cache are cleared before destroy, while the WebView is still usable;
        // mWebView is assumed bound, since onCreate always runs initView.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Reports true only when the WebView has history and is on screen; while the error page hides
     * it, isShown is false and the answer is false.
     */
    public boolean canGoBack() {
        if (mWebView != null && mWebView.canGoBack() && mWebView.isShown()) {
            return true;
        }
        return false;
    }

    /**
     * Unlike canGoBack, this also acts: when history exists and the WebView is shown, it steps
     * back and returns false, so the caller keeps the activity open.
     */
    public boolean canFinish() {
        if (mWebView != null) {
            if (mWebView.canGoBack() && mWebView.isShown()) {
                mWebView.goBack();
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Runs the page-registered back function and returns true so the caller skips the default
     * back. For example, "onBack" loads javascript:onBack().
     */
    protected boolean doCustomBackAction() {
        if (!TextUtils.isEmpty(mCustomBackFunc) && mWebView != null) {
            mWebView.loadUrl("javascript:" + mCustomBackFunc + "()");
            return true;
        }
        mCustomBackFunc = "";
        return false;
    }

    /**
     * Same contract as doCustomBackAction, for the close button, using the function registered by
     * callCustomCloseAction.
     */
    protected boolean doCustomCloseAction() {
        if (!TextUtils.isEmpty(mCustomCloseFunc) && mWebView != null) {
            mWebView.loadUrl("javascript:" + mCustomCloseFunc + "()");
            return true;
        }
        mCustomCloseFunc = "";
        return false;
    }

    /**
     * Below Android M, runtime permissions do not apply and true is returned. Otherwise, any
     * permission PermissionUtil returns as still needed makes the result false, and the answer
     * arrives in onRequestPermissionsResult under requestCode.
     */
    private boolean checkAndApplyAppPermissions(String[] permissions, int requestCode) {
        boolean mHasPerms = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] reqPermissions = PermissionUtil.checkAndApplyAppPermissions(this, requestCode, permissions);
            if (reqPermissions == null || reqPermissions.length <= 0) {
                mHasPerms = true;
            } else {
                mHasPerms = false;
            }
        }
        LogUtils.d("hasPerms:" + mHasPerms);
        return mHasPerms;
    }

    /**
     * Returns true only if every entry is granted; an empty array also yields true, while
     * [GRANTED, DENIED] returns false at index 1.
     */
    private boolean requestPermissionsSuccess(@NonNull int[] grantResults) {
        boolean result = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return result;
            }
        }
        result = true;
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 111 repeats the video-recording start and 112 the photo capture; a denial hands the
        // pending chooser an empty result so the page is not left waiting.
        if (requestCode == 111) {
            if (requestPermissionsSuccess(grantResults)) {
                mFileChooserUri = CameraUtils.openCameraRecordVideo(PaySdkWapActivity.this);
                if (mFileChooserUri == null) {
                    fileChooserUpload(null);
                }
            } else {
                fileChooserUpload(null);
            }
        } else if (requestCode == 112) {
            if (requestPermissionsSuccess(grantResults)) {
                captureImage = CameraUtils.openShowFileChooserCamera(this);
                if (captureImage == null) {
                    fileChooserUpload(null);
                }
            } else {
                fileChooserUpload(null);
            }
        }
    }

    /**
     * Shows the page's alert text in a modal dialog and confirms the JsResult when OK is pressed.
     */
    private void showAlertDialog(String message, final JsResult result) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(PaySdkWapActivity.this);
        alertBuilder.setTitle("提示");
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // The dialog cannot be dismissed by back or outside taps, so OK is the only exit and the
        // JsResult is always confirmed through it.
        alertBuilder.setCancelable(false);
        alertBuilder.create();
        alertBuilder.show();
    }

    /**
     * Dispatches one bridge call. The message is a JSON object with methodName and, for most
     * methods, a jsonValue object; answers go back by evaluating javascript:cbFunc('<json>')
     * rather than through the prompt's return value.
     */
    private void parseJSJson(String message, JsPromptResult promptResult) {
        try {
            // An empty prompt message is confirmed without doing anything.
            if (TextUtils.isEmpty(message)) {
                promptResult.confirm();
                return;
            }

            // A message that is not valid JSON, or that lacks a required key read with
            // getJSONObject or getString, throws JSONException and lands in the catch, which only
            // confirms the prompt.
            JSONObject jsonObject = new JSONObject(message);
            String methodName = JsonUtils.getString(jsonObject, "methodName");
            LogUtils.e(TAG, "jsonObject:" + jsonObject.toString());
            LogUtils.e(TAG, "methodName:" + methodName);

            // A new helper is made on each call; only the two coupon branches use it.
            PayCommonJsParseUnit jsParseUtils = new PayCommonJsParseUnit(PaySdkWapActivity.this, mWebView);
            if ("getFullDeviceInfo".equals(methodName)) {
                String callback = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "callback");
                //获取是否同意敏感权限框
                boolean isAgreePermission = JsonUtils.getBoolean(jsonObject.getJSONObject("jsonValue"), "isAgreePermission");
                // The IMSI, phone number, Wi-Fi SSID and BSSID are filled only when the page
                // reports isAgreePermission as true; otherwise they are empty strings, while IP,
                // root flag, device id, network type and model are always sent.
                JSONObject respJson = new JSONObject();
                respJson.put("terminal", "13");
                //ip
                respJson.put("clientIp", DeviceInfoUtil.getHostIp());
                //isRoot
                respJson.put("isRoot", DeviceInfoUtil.isSystemRoot() ? "1" : "0");
                //设备唯一id
                respJson.put("deviceId", DeviceInfoUtil.getDeviceId());
                //imsi
                respJson.put("imsi", isAgreePermission ? DeviceInfoUtil.getIMSI() : "");
                //手机号
                respJson.put("mobNum", isAgreePermission ? DeviceInfoUtil.getTelNum() : "");
                //ssid
                respJson.put("ssid", isAgreePermission ? DeviceInfoUtil.getConnectWifiSsid(PayKernelApplication.getInstance()) : "");
                //wmac
                respJson.put("wmac", isAgreePermission ? DeviceInfoUtil.getWifiBSSID(PayKernelApplication.getInstance()) : "");
                // When no location is cached in PayKernelApplication, province and city are sent
                // as empty strings rather than left out.
                if(PayKernelApplication.getLocation() != null){
                    respJson.put("province", PayKernelApplication.getLocation().getProvince());
                    respJson.put("city", PayKernelApplication.getLocation().getCity());
                } else {
                    respJson.put("province", "");
                    respJson.put("city", "");
                }
                //conType
                respJson.put("conType", DeviceInfoUtil.getNetworkType(PayKernelApplication.getInstance()));
                //devAlias
                respJson.put("devAlias", DeviceInfoUtil.getPhoneInfo());

                LogUtils.e(TAG, "respJsonString:" + respJson.toString());
                // The JSON is placed inside a single-quoted JavaScript string literal and passed
                // to the page's callback.
                mWebView.loadUrl("javascript:" + callback + "('" + respJson.toString() + "')");
                promptResult.confirm();
            } else if ("callFaceCheckByIdName".equals(methodName)) {
                // Starts face verification with the ID number and name the page supplies; the
                // result comes back asynchronously through cbFunc.
                Map<String, String> map = new HashMap<String, String>();
                String merchantNo = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "merchantNo");
                String idNo = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "idNo");
                String name = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "name");
                final String sourceNo = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "sourceNo");
                String sceneSource = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "sceneSource");
                // 回调方法
                final String cbFunc = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "cbFunc");

                // merchantNo, idNo, name and sourceNo must all be non-empty; sceneSource is passed
                // even when empty.
                if (!TextUtils.isEmpty(merchantNo) && !TextUtils.isEmpty(idNo) && !TextUtils.isEmpty(name)
                        && !TextUtils.isEmpty(sourceNo)) {
                    map.put("merchantNo", merchantNo);
                    map.put("idNo", idNo);
                    map.put("name", name);
                    map.put("sourceNo", sourceNo);
                    map.put("sceneSource", sceneSource);

                    JSONObject json = new JSONObject(map);

                    // The listener may fire after this method returns, so it checks mWebView again
                    // before each callback.
                    FaceCheckUtil.instance.faceCheckWithIdNameAndChannelId(this, json,
                            new IFaceCheck() {
                                @Override
                                public void update(FaceCheckResult faceCheckResult, String value) {
                                    LogUtils.d(TAG, "faceCheckWithIdName: " + faceCheckResult.toString());
                                    switch (faceCheckResult) {
                                        // Needing a login is reported as a failure with the fixed
                                        // error code 5015.
                                        case NEEDLOGON:
                                            Map<String, String> map = new HashMap<String, String>();
                                            map.put("status", "2"); // 1成功2失败3取消
                                            map.put("errorCode", "5015");
                                            if (!TextUtils.isEmpty(cbFunc) && mWebView != null) {
                                                JSONObject jsonObject = new JSONObject(map);
                                                LogUtils.e(TAG, "respJsonString:" + jsonObject.toString());
                                                mWebView.loadUrl("javascript:" + cbFunc + "('" + jsonObject + "')");
                                            }
                                            break;
                                        // On success, value is passed to the page as the token.
                                        case SUCCESS:
                                            Map<String, String> mapSuc = new HashMap<String, String>();
                                            mapSuc.put("status", "1"); // 1成功2失败3取消
                                            mapSuc.put("token", value);
                                            if (!TextUtils.isEmpty(cbFunc) && mWebView != null) {
                                                JSONObject jsonSuc = new JSONObject(mapSuc);
                                                LogUtils.e(TAG, "respJsonString:" + jsonSuc.toString());
                                                mWebView.loadUrl("javascript:" + cbFunc + "('" + jsonSuc + "')");
                                            }
                                            break;
                                        // For failure and cancel, value is passed as errorCode,
                                        // with status 2 and 3 respectively.
                                        case FAILURE:
                                            Map<String, String> mapFail = new HashMap<String, String>();
                                            mapFail.put("status", "2"); // 1成功2失败3取消
                                            mapFail.put("errorCode", value);
                                            if (!TextUtils.isEmpty(cbFunc) && mWebView != null) {
                                                JSONObject jsonfail = new JSONObject(mapFail);
                                                LogUtils.e(TAG, "respJsonString:" + jsonfail.toString());
                                                mWebView.loadUrl("javascript:" + cbFunc + "('" + jsonfail + "')");
                                            }
                                            break;
                                        case CANCEL:
                                            Map<String, String> mapCancel = new HashMap<String, String>();
                                            mapCancel.put("status", "3"); // 1成功2失败3取消
                                            mapCancel.put("errorCode", value);
                                            if (!TextUtils.isEmpty(cbFunc) && mWebView != null) {
                                                JSONObject jsonCancel = new JSONObject(mapCancel);
                                                LogUtils.e(TAG, "respJsonString:" + jsonCancel.toString());
                                                mWebView.loadUrl("javascript:" + cbFunc + "('" + jsonCancel + "')");
                                            }
                                            break;
                                        default:
                                            break;

                                    }
                                }
                            },
                            SourceConfig.SourceType.EPP_ANDROID,
                            PaySwitchUtil.getVersionName(),
                            "120001",
                            PaySwitchUtil.getChannelID());
                } else {
                    // Missing parameters are reported as a failure with errorCode "-1", and no
                    // face check starts.
                    map = new HashMap<String, String>();
                    map.put("status", "2"); // 1成功2失败3取消
                    map.put("errorCode", "-1");
                    if (!TextUtils.isEmpty(cbFunc) && mWebView != null) {
                        JSONObject json = new JSONObject(map);
                        mWebView.loadUrl("javascript:" + cbFunc + "('" + json + "')");
                    }
                    promptResult.confirm();
                    return;
                }
                // The prompt is confirmed right after the check starts, not when it finishes.
                promptResult.confirm();
            } else if ("callPhoneNumber".equals(methodName)) {
                String phoneNumber = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "phoneNum");

                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                this.startActivity(intent);
                promptResult.confirm();
            } else if ("checkJsApi".equals(methodName)) {
                String cbFunc = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "cbFunc");
                JSONArray validArray = JsonUtils.getArray(jsonObject.getJSONObject("jsonValue"), "jsApiList");

                JSONObject respJson = new JSONObject();
                JSONObject resultJson = new JSONObject();

                // Marks each requested name as "true" if it is one of the twelve methods this
                // dispatcher handles, else "false". For example, ["getLocationInfo","foo"] gives
                // {"checkResult":{"getLocationInfo":"true","foo":"false"},"errMsg":""}.
                for (int i = 0; i < validArray.length(); i++) {
                    String checkJsApi = (String) validArray.get(i);
                    LogUtils.e(TAG, "checkJsApi---checkJsApi:" + checkJsApi);
                    if ("getFullDeviceInfo".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("callFaceCheckByIdName".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("callPhoneNumber".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("getLocationInfo".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("closeRewardCouponView".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("openShakeRewardCoupon".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("closeWebView".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("closeNeedShowAlert".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("chooseImageAndUpload".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("openFullWebview".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("callCustomCloseAction".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else if ("callCustomBackAction".equals(checkJsApi)) {
                        resultJson.put(checkJsApi, "true");
                    } else {
                        // checkJsApi itself is not in the list, so asking about it yields "false";
                        // repeated names just overwrite the same key.
                        resultJson.put(checkJsApi, "false");
                    }
                }
                respJson.put("checkResult", resultJson);
                respJson.put("errMsg", "");

                LogUtils.e(TAG, "respJsonString:" + respJson.toString());
                mWebView.loadUrl("javascript:" + cbFunc + "('" + respJson.toString() + "')");
                promptResult.confirm();
            } else if ("getLocationInfo".equals(methodName)) {
                String cbFunc = JsonUtils.getString(jsonObject.getJSONObject("jsonValue"), "cbFunc");
                // Without a callback there is no way to answer, so the call is confirmed and
                // ignored.
                if (TextUtils.isEmpty(cbFunc)) {
                    promptResult.confirm();
                    return;
                }
                Map<String, String> map = new HashMap<String, String>();

                if(PayKernelApplication.getLocation() != null){
                    // Coordinates are sent as strings built with + "", and every field is an empty
                    // string when no location is cached.
                    map.put("longitude", PayKernelApplication.getLocation().getLongitude() + "");
                    map.put("latitude", PayKernelApplication.getLocation().getLatitude() + "");
                    map.put("province", PayKernelApplication.getLocation().getProvince());
                    map.put("city", PayKernelApplication.getLocation().getCity());
                } else {
                    map.put("longitude", "");
                    map.put("latitude", "");
                    map.put("province", "");
                    map.put("city", "");
                }

                JSONObject respJson = new JSONObject(map);
                LogUtils.e(TAG, "respJsonString:" + respJson.toString());
                mWebView.loadUrl("javascript:" + cbFunc + "('" + respJson.toString() + "')");
                promptResult.confirm();
            } else if ("closeRewardCouponView".equals(methodName)) {
                // The raw jsonValue string goes to the helper unparsed.
                String jsonString = JsonUtils.getString(jsonObject, "jsonValue");
                jsParseUtils.closeRewardCouponView(jsonString);
                promptResult.confirm();
            } else if ("openShakeRewardCoupon".equals(methodName)) {
                String jsonString = JsonUtils.getString(jsonObject, "jsonValue");
                jsParseUtils.openShakeRewardCoupon(jsonString);
                promptResult.confirm();
            } else if ("closeWebView".equals(methodName)) {
                // The result depends on the origin: pay-wap launches and the lottery subclass
                // report SUCCESS, any other flow ABORT; the manager performs the close.
                if (isFromPayWap) {
                    SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
                } else if (this instanceof PayLotteryWapActivity) {
                    SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
                } else {
                    SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                }
                promptResult.confirm();
            } else if ("closeNeedShowAlert".equals(methodName)) {
                // The local variable hides the field, hence this.needAlert; any value other than
                // "1" leaves the field as it was.
                String needAlert = jsonObject.getJSONObject("jsonValue").getString("needShow");
                if (!TextUtils.isEmpty(needAlert) && "1".equals(needAlert)) {
                    this.needAlert = true;
                }
                promptResult.confirm();
            } else if ("chooseImageAndUpload".equals(methodName)) {
                // jsonValue is read as a string here and parsed separately, so it may arrive
                // either as a JSON string or as an object.
                String json = jsonObject.optString("jsonValue");
                JSONObject jsonObj = new JSONObject(json);
                // Upload settings are stored in PayOssUploadUtil's static fields and cleared again
                // in both callbacks.
                PayOssUploadUtil.businessType = jsonObj.optString("businessType");
                PayOssUploadUtil.sizeType = jsonObj.optString("sizeType");
                String sourceType = jsonObj.optString("sourceType");
                final String callBack = jsonObj.optString("cbFunc");
                // A non-null ossUploadCallBack marks an upload request as pending;
                // chooseFromAlbum, fileChooserUpload and onActivityResult check it before the
                // WebView chooser callbacks.
                ossUploadCallBack = new PayOssUploadUtil.OssUploadCallBack() {
                    @Override
                    public void onSuccess(String serverId, String localId) {
                        JSONObject successObj = new JSONObject();
                        try {
                            JSONArray serverJsonArray = new JSONArray();
                            serverJsonArray.put(serverId);
                            successObj.put("serverIds", serverJsonArray);

                            JSONArray localJsonArray = new JSONArray();
                            localJsonArray.put(localId);
                            successObj.put("localIds", localJsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Answers with one-element arrays, e.g.
                        // {"serverIds":["s1"],"localIds":["l1"]}, then clears the pending state so
                        // a later chooser result is not routed to the upload.
                        mWebView.loadUrl("javascript:" + callBack + "('" + successObj.toString() + "')");
                        ossUploadCallBack = null;
                        PayOssUploadUtil.clear();
                        // The captured photo file is deleted after upload; captureImage is set to
                        // null only if the delete succeeds.
                        if (captureImage != null && captureImage.delete()) {
                            captureImage = null;
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // The error text is passed as is inside quotes, so an empty error becomes
                        // cbFunc('').
                        mWebView.loadUrl("javascript:" + callBack + "('" + error + "')");
                        ossUploadCallBack = null;
                        PayOssUploadUtil.clear();
                        if (captureImage != null && captureImage.delete()) {
                            captureImage = null;
                        }
                    }
                };
                // sourceType "0" offers both options, "1" goes straight to the album and "2" to
                // the camera; any other value is only logged, and the callback stays pending.
                switch (sourceType) {
                    case "0":
                        showFileChooserDialog();
                        break;
                    case "1":
                        chooseFromAlbum();
                        break;
                    case "2":
                        takePhoto();
                        break;
                    default:
                        LogUtils.d("参数不合法");
                }
                promptResult.confirm();
            } else if ("openFullWebview".equals(methodName)) {
                String json = jsonObject.optString("jsonValue");
                JSONObject jsonObj = new JSONObject(json);
                String openType = jsonObj.optString("openType");
                String loadUrl = jsonObj.optString("loadUrl");
                // openType "1" goes to the host's pay-wap handler when the manager has one; every
                // other case opens SimpleH5WapActivity with isFromPayWap set, so its closeWebView
                // reports SUCCESS.
                if ("1".equals(openType)) {
                    if (SNPayH5Manager.getInstance().hasPayWapInterface()) {
                        SNPayH5Manager.getInstance().loadPaywapOutside(loadUrl);
                    } else {
                        Intent intent = new Intent(this, SimpleH5WapActivity.class);
                        intent.putExtra("isFromPayWap", true);
                        intent.putExtra("url", loadUrl);
                        this.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, SimpleH5WapActivity.class);
                    intent.putExtra("isFromPayWap", true);
                    intent.putExtra("url", loadUrl);
                    this.startActivity(intent);
                }
                promptResult.confirm();
            } else if ("callCustomCloseAction".equals(methodName)) {
                // The prompt is confirmed before the payload is parsed; a parse error then only
                // reaches the catch.
                promptResult.confirm();

                String json = jsonObject.optString("jsonValue");
                JSONObject jsonObj = new JSONObject(json);
                boolean isCustom = jsonObj.optBoolean("isCustom", false);
                String cbFunc = jsonObj.optString("cbFunc", "");
                // A handler is registered only when isCustom is true and cbFunc is non-empty; any
                // other payload clears it, which lets the page unregister.
                if (isCustom && !TextUtils.isEmpty(cbFunc)) {
                    mCustomCloseFunc = cbFunc;
                } else {
                    mCustomCloseFunc = "";
                }
            } else if ("callCustomBackAction".equals(methodName)) {
                promptResult.confirm();

                String json = jsonObject.optString("jsonValue");

                JSONObject jsonObj = new JSONObject(json);
                boolean isCustom = jsonObj.optBoolean("isCustom", false);
                boolean interceptBack = jsonObj.optBoolean("interceptBack", false);
                String cbFunc = jsonObj.optString("cbFunc", "");
                // Works like callCustomCloseAction, but also stores interceptBack; both values are
                // reset on the next navigation.
                if (isCustom && !TextUtils.isEmpty(cbFunc)) {
                    mCustomBackFunc = cbFunc;
                    isInterceptBack = interceptBack;
                } else {
                    mCustomBackFunc = "";
                    isInterceptBack = false;
                }
            } else {
                // Unknown method names are confirmed and ignored.
                promptResult.confirm();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            promptResult.confirm();
        }
    }
    //---------------------------选择图片---------------------------------------

    protected BottomSheetDialog mBottomSheetDialog;

    /**
     * Offers album or camera in a bottom sheet that is built once and reused; every exit ends in
     * either a choice or an empty result.
     */
    private void showFileChooserDialog() {
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.show();
            return;
        }
        mBottomSheetDialog = new BottomSheetDialog(this);        //新建BottomSheetDialog

        mBottomSheetDialog.setListener(new BottomSheetDialog.PopWindowItemClickListener() {
            @Override
            public void onChooseFromAlbumClick() {
                // The flag is set before acting, so the dismiss listener that follows does not
                // send a second, empty result for the same request.
                isFileChooserClick = true;
                chooseFromAlbum();
            }

            @Override
            public void onTakePhotoClick() {
                isFileChooserClick = true;
                takePhoto();
            }

            @Override
            public void onCancel() {
                isFileChooserClick = true;
                fileChooserUpload(null);
            }

        });
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the sheet without choosing, e.g. by tapping outside, settles the pending
                // chooser or upload with an empty result; the flag is reset for the next showing.
                if (!isFileChooserClick) fileChooserUpload(null);
                isFileChooserClick = false;
            }
        });

        mBottomSheetDialog.show();
    }

    protected boolean isFileChooserClick;// 已点击弹窗选项时，关闭弹窗不再回调空结果

    /**
     * Opens the gallery for whichever request is pending: the single-Uri chooser uses
     * openFileChooserImpl, while the array chooser and the OSS upload use openShowFileChooserImpl.
     * With none pending, nothing opens.
     */
    private void chooseFromAlbum() {
        if (mFileChooser != null) {
            CameraUtils.openFileChooserImpl(this);
        } else if (mShowFileChooser != null) {
            CameraUtils.openShowFileChooserImpl(this);
        } else if (ossUploadCallBack != null) {
            CameraUtils.openShowFileChooserImpl(this);
        }
    }

    /**
     * 调用照相机拍照
     */
    private void takePhoto() {
        // Same flow as getVideoRecord, using code 112: the photo goes to captureImage and is read
        // back in onActivityResult code 12, while a null file settles the request with an empty
        // result at once.
        if (checkAndApplyAppPermissions(takePhotoPermissions, 112)) {
            captureImage = CameraUtils.openShowFileChooserCamera(this);
            if (captureImage == null) {
                fileChooserUpload(null);
            }
        } else {
            ToastUtil.showMessage("\u5f53\u524d\u5e94\u7528\u6ca1\u6709\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u5230\u8bbe\u7f6e\u4e2d\u5f00\u542f\u76f8\u673a\u6743\u9650");
        }
    }

    /**
     * Output Uri of the last video recording, read by onActivityResult code 11.
     */
    protected Uri mFileChooserUri;
    /**
     * Pending callbacks of openFileChooser and onShowFileChooser; each is set to null once
     * answered so it is called only once.
     */
    protected ValueCallback<Uri> mFileChooser;
    protected ValueCallback<Uri[]> mShowFileChooser;
    /**
     * 选图回调
     */
    private void fileChooserUpload(Uri uri) {
        // Settles every pending request with one result: a non-null Uri is uploaded if an OSS
        // request is pending, while null fails it with an empty error.
        Uri[] uris = new Uri[]{};
        if (uri != null) {
            uris = new Uri[]{uri};
        }

        if (ossUploadCallBack != null && uri != null) {
            PayOssUploadUtil.uploadImage(this, uri, captureImage, ossUploadCallBack);
        } else if (ossUploadCallBack != null) {
            ossUploadCallBack.onFail("");
        }
        // Below API 21 only the single-Uri callback is answered, and from 21 on only the array
        // one. A null uri gives the array callback an empty array, not null.
        if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT) {//在API21之前调用onReceiveValue(Uri) 回调数据
            if (mFileChooser != null) {
                mFileChooser.onReceiveValue(uri);
                mFileChooser = null;
            }
        } else {
            if (mShowFileChooser != null) {
                mShowFileChooser.onReceiveValue(uris);
                mShowFileChooser = null;
            }
        }
    }

    /**
     * Callback of the pending chooseImageAndUpload request; it is null when no upload is waiting.
     */
    protected PayOssUploadUtil.OssUploadCallBack ossUploadCallBack;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes: 13 answers the single-Uri chooser, 14 the upload or array chooser, 12 the
        // photo capture and 11 the video capture; picked images are first copied to a cache file.
        if (13 == requestCode) {
            if (mFileChooser != null) {
                Uri fileUri = null;
                // A cancelled pick or missing data sends null, which lets the page's file input
                // reset.
                if (data != null && resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    fileUri = CameraUtils.transforBitmapToCache(PaySdkWapActivity.this, uri);
                }
                mFileChooser.onReceiveValue(fileUri);
                mFileChooser = null;
                return;
            }
        } else if (14 == requestCode) {//oss上传
            // A pending upload takes priority over the array chooser; a cancelled pick makes the
            // upload fail with an empty error.
            if (ossUploadCallBack != null) {
                if (resultCode == RESULT_OK && data != null) {
                    final Uri uri = data.getData();
                    Uri fileUri = CameraUtils.transforBitmapToCache(PaySdkWapActivity.this, uri);
                    PayOssUploadUtil.uploadImage(this, fileUri, null, ossUploadCallBack);
                } else {
                    ossUploadCallBack.onFail("");
                }
                return;
            } else if (mShowFileChooser != null) {
                Uri fileUri = null;
                if (data != null && resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    fileUri = CameraUtils.transforBitmapToCache(PaySdkWapActivity.this, uri);
                }
                if (fileUri != null) {
                    mShowFileChooser.onReceiveValue(new Uri[]{fileUri});
                } else {
                    // Here a failed pick sends null to the array callback, while fileChooserUpload
                    // sends an empty array.
                    mShowFileChooser.onReceiveValue(null);
                }
                mShowFileChooser = null;
                return;
            }
        } else if (12 == requestCode) {


            // The captured file is turned into a content Uri through FileUtil and goes through
            // fileChooserUpload, which also passes captureImage to the upload; a cancel sends an
            // empty result.
            if (captureImage != null && resultCode == RESULT_OK) {
                fileChooserUpload(FileUtil.getUriForFile(this, captureImage));
            } else {
                fileChooserUpload(null);
            }
        } else if (11 == requestCode) {
            // A recorded video goes through the same path as a captured photo, and fails with an
            // empty result when cancelled or when no Uri was kept.
            if (mFileChooserUri != null && resultCode == RESULT_OK) {
                fileChooserUpload(mFileChooserUri);
            } else {
                fileChooserUpload(null);
            }
        }
    }
}
