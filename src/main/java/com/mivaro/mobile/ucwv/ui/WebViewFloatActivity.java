/*
 * Shows a web page in a bottom sheet whose container is two thirds of the screen high. The page
 * address comes from the "background" intent extra, with optional "param", "isPost" and
 * "handle_redirect" extras. onCreate binds the views, then initData rejects an empty address,
 * connects this activity as plugin callback and page-load listener, registers two JavaScript
 * bridges, and loads the page by GET or POST, or starts login when the address requires it.
 * Lifecycle calls are passed on to the BusyWebView; onDestroy tears it down and nulls the field.
 * Many title, menu, share and progress callbacks are empty or return fixed values, since the sheet
 * shows none of them.
 */
package com.mivaro.mobile.ucwv.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.mivaro.fpinterface.DeviceFpInter;
import com.mivaro.mmds.Collector;
import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.OnPageLoadListener;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.utils.EncodingUtils;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.statistics.tools.SNInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 悬浮tab上，展开之后的webview
 */
public class WebViewFloatActivity extends SuningBaseActivity implements SNPluginInterface {

    private static String TAG = WebViewFloatActivity.class.getSimpleName();

    /**
     * Found in onCreate and set to null at the end of onDestroy; most methods check for null
     * first, but loadPage and refreshView assume it is present.
     */
    protected BusyWebView mBusyWebView;//view

    /**
     * Read from the "background" extra, so it is null when that extra is absent; initData treats
     * null the same as empty.
     */
    public String mLoadUrl = "";//url

    /**
     * Body sent only when isPost is true; a null value is replaced by an empty string before
     * loadPage.
     */
    protected String mLoadParam = "";//param

    private boolean isPost = false;//true:post，false：get

    private static final String HANDLE_REDIRECT = "handle_redirect";
    /**
     * When true, each redirect opens a new web view screen and the listener reports it as handled,
     * so this sheet does not follow it.
     */
    private boolean mHandleRedirect;

    private ImageView mImgClose;//关闭浮层底部的tab
    private LinearLayout mLayoutWeb;//webview的容器

    /**
     * 加载url的监听器
     */
    OnPageLoadListener mOnPageLoadListener =
        new OnPageLoadListener() {
            // The before-load, after-load and error hooks do no work and report false.
            public boolean onBeforePageLoad(WebView view, String url) {
                return false;
            }

            public boolean onAfterPageLoad(WebView view, String url) {
                return false;
            }

            // The return value tells the web view whether the redirect was consumed; when false,
            // nothing is started here.
            public boolean handleRedirect(WebView view, String url) {
                if (mHandleRedirect) {
                    new SuningBaseIntent(WebViewFloatActivity.this).toWebView(url);
                }
                return mHandleRedirect;
            }

            public boolean onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
                return false;
            }
        };

    /**
     * 禁用密码保存
     */
    private void disableSavePassword() {
        if (null != mBusyWebView) {
            mBusyWebView.getSettings().setSavePassword(false);
        }
    }

    /**
     * 初始化数据：url，param，view
     */
    private void initData() {
        Intent intent = this.getIntent();
        this.mLoadUrl = intent.getStringExtra("background");
        this.mLoadParam = intent.getStringExtra("param");
        this.isPost = intent.getBooleanExtra("isPost", false);
        mHandleRedirect = intent.getBooleanExtra(HANDLE_REDIRECT, false);
        // The empty check comes before any web view setup. On empty the activity shows a toast and
        // finishes, and onCreate still goes on to size the container afterwards.
        if (android.text.TextUtils.isEmpty(mLoadUrl)) {
            // url是空的处理
            displayToast(R.string.ucwv_request_no_data);
            finishSelf();
            return;
        }

        // The plugin interface and listener are set before the first load so that callbacks for
        // the first page reach this activity.
        mBusyWebView.setPluginInterface(this);
        // 设置加载url的监听
        mBusyWebView.setOnPageLoadListener(mOnPageLoadListener);
        // The mmds bridge is added synchronously, while the fingerprint bridge is added whenever
        // its callback fires, which may be after the first load has started.
        initNativeProto();
        // 初始化 mmds
        initmmds();

        disableSavePassword();
        // 设置url
        mBusyWebView.setFirstLoadUrl(mLoadUrl);
        //加载url
        loadPage(isPost, mLoadUrl, mLoadParam == null ? "" : mLoadParam);
        // 清空首次加载的url
        mBusyWebView.setFirstLoadUrl("");
    }

    /**
     * 注入设备指纹的JS接口。
     */
    private void initNativeProto() {
        // From API 17, addJavascriptInterface exposes only methods marked for JavaScript, so the
        // bridge is registered only on those versions.
        if (Build.VERSION.SDK_INT >= 17) {
            DeviceFpManager.getDeviceFpInter(new DeviceFpManager.IDeviceFpCallback() {

                @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
                @Override
                public void fpInterSucc(DeviceFpInter deviceFpInter) {
                    if (mBusyWebView != null && null != deviceFpInter) {
                        try {
                            // Exposes the fingerprint object to page scripts as nativeProto; the
                            // failure callback does nothing, so the page then has no such object.
                            mBusyWebView.addJavascriptInterface(deviceFpInter, "nativeProto");
                            // 如果发生异常，也不会影响app运行。
                        } catch (Exception e) {
                            if (SuningLog.logEnabled)
                                SuningLog.e(TAG, "DeviceFp exception");
                        }
                    }
                }

                @Override
                public void fpInterFail(String s) {

                }

            });
        }

    }

    /**
     * 初始化webview 布局参数
     */
    private void initWebViewLayoutParams() {
        // The cast assumes the container's layout parameters are RelativeLayout ones. Example: a
        // screen 1920 pixels high gives a height of 1920*2/3 = 1280 pixels; multiplying before the
        // integer division keeps the result close to the exact fraction.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutWeb.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = getDeviceInfoService().getScreenHeight(this)*2/3;
        mLayoutWeb.setLayoutParams(layoutParams);
    }

    /**
     * mmds
     */
    private void initmmds() {

        if (Build.VERSION.SDK_INT >= 17) {
            // hasDestroyed keeps the bridge off a view that has already been torn down; the same
            // Collector instance is registered under the name nativeMmds.
            if (mBusyWebView != null && !mBusyWebView.hasDestroyed()) {
                try {
                    // 单例
                    mBusyWebView.addJavascriptInterface(Collector.getInstance(),
                        "nativeMmds");
                } catch (Exception e) {
                    if (SuningLog.logEnabled)
                        SuningLog.e(TAG, "initmmds exception");
                }
            }
        }
    }

    /**
     * Only logs the protocol string; no custom block is run.
     */
    public void callCustomBlock(String protocolStr) {
        if (SuningLog.logEnabled) SuningLog.e("WebViewActivity", "into callCustomBlock\nprotocolStr = " + protocolStr);

    }

    public void finishSelf() {
        finish();
    }

    public String getPageTitle() {
        return mBusyWebView != null ? mBusyWebView.getPageTitle() : "";
    }

    /**
     * 加载页面
     * @param isPost
     * @param url
     * @param param
     */
    protected void loadPage(boolean isPost, String url, String param) {
        if (SuningLog.logEnabled) SuningLog.e("---webview---", "url = " + url);
        UserService userService = getUserService();
        if (SuningLog.logEnabled) SuningLog.e("---webview---", "isLogin = " + userService.isLogin());
        // An address containing isSNMobileLogin needs a logged-in user; without one, gotoLogin is
        // called and no page is loaded.
        if (url.contains("isSNMobileLogin") && !userService.isLogin()) {
            gotoLogin();
        } else {
            if (isPost) {
                // The POST body is the param string encoded as UTF-8 bytes; a GET load does not
                // use param.
                mBusyWebView.postUrl(url, EncodingUtils.getBytes(param, "utf-8"));
            } else {
                mBusyWebView.loadUrlIns(url);
            }
        }
    }

    public void enablePullRefresh(boolean enable) {

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (this.mBusyWebView != null)
            this.mBusyWebView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Always returns true, so the back key is always consumed: with history, the page's closeWap
     * is called if defined and the view goes back; without history the activity finishes.
     */
    public boolean onBackKeyPressed() {
        if ((mBusyWebView != null) && mBusyWebView.canGoBack()) {
            // The try/catch makes a page without closeWap only log to the console instead of
            // raising a script error.
            mBusyWebView.loadUrl("javascript:try{if(closeWap && typeof(closeWap) == 'function'){closeWap()};}" +
                "catch(e){console.log('exception closeWap');};");
            mBusyWebView.goBack();
            return true;
        }
        finishSelf();
        return true;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ucwv_bottom_float_webview);
        // The views must be found before initData, which uses mBusyWebView, and before
        // initWebViewLayoutParams, which uses mLayoutWeb.
        mBusyWebView = (BusyWebView) findViewById(R.id.webview_float_bottom);
        mImgClose = (ImageView) findViewById(R.id.img_ucwv_close_float);
        mLayoutWeb = (LinearLayout) findViewById(R.id.layout_float_webview_container);
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        initData();
        initWebViewLayoutParams();
    }

    protected void onDestroy() {
        // Teardown order: stop instrumentation, turn off JavaScript, hide, let BusyWebView release
        // its own state, detach, then destroy. Any exception is logged and super.onDestroy still
        // runs.
        if (mBusyWebView != null) {
            try {
                SNInstrumentation.quitWebView(mBusyWebView);
                if (mBusyWebView.getSettings() != null)
                    mBusyWebView.getSettings().setJavaScriptEnabled(false);
                mBusyWebView.setVisibility(View.GONE);
                mBusyWebView.handleDestroy();
                ((ViewGroup) mBusyWebView.getParent()).removeAllViews();
                mBusyWebView.removeAllViews();
                mBusyWebView.destroy();
                mBusyWebView = null;
            } catch (Exception e) {
                if (SuningLog.logEnabled) SuningLog.e(TAG, e);
            }
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled; repeats and other keys return false
        // without calling super.onKeyDown.
        return (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && onBackKeyPressed();
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return onBackKeyPressed();
    }

    protected void onPause() {
        super.onPause();
        if (this.mBusyWebView != null) {
            this.mBusyWebView.onPause();
            // Zoom controls are switched off here and again in onResume.
            this.mBusyWebView.getSettings().setDisplayZoomControls(false);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (mBusyWebView != null)
            mBusyWebView.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onResume() {
        super.onResume();
        if (mBusyWebView != null) {
            mBusyWebView.onResume();
            mBusyWebView.getSettings().setBuiltInZoomControls(false);

            // On each resume the page's snclient_viewDidAppear function is called if it exists, so
            // the page can react to the sheet becoming visible again.
            mBusyWebView.loadUrl(
                "javascript:try{if(snclient_viewDidAppear && typeof(snclient_viewDidAppear) == 'function'){snclient_viewDidAppear()}" +
                    ";}catch(e){console.log('exception snclient_viewDidAppear');};");
        }
    }

    public void refreshView() {
        // Throws if called after onDestroy, since the field is null then.
        mBusyWebView.reload();
    }

    public void showTitle(String title) {

    }

    public void showTitleFromJsonStr(JSONObject js) {
    }

    public void setSmarketFlag(boolean flag) {
    }

    public void setShareInfoStr(String shareInfo) {
    }

    public void setSATitle(String title) {
    }

    public String getStatisticsTitle() {
        return "";
    }

    public void enableTitleShow(boolean show) {
    }

    public void setMenuButtonList(JSONArray jArray) {
    }

    public void showLoadingProgress() {
    }

    public void setLoadingProgress(int progress) {
    }

    public void hideLoadingProgress() {
    }

    /**
     * Fixed answers: the sheet is never marked not-closable or a shortcut, and the shortcut setter
     * ignores its argument.
     */
    public boolean isNotClose() {
        return false;
    }

    public boolean isShortCut() {
        return false;
    }

    public void setIsShotCut(boolean shortCut) {
    }


}
