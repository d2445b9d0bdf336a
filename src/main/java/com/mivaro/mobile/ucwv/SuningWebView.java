package com.mivaro.mobile.ucwv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.jsbridge.SNJSBridge;
import com.mivaro.mobile.ucwv.plugin.Plugin;
import com.mivaro.mobile.ucwv.plugin.PluginManager;
import com.mivaro.mobile.ucwv.plugin.PluginResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's web view. Pages call native plugins through the JavaScript object "_snappNative"
 * (exec(service, action, callbackId, argsJson)); answers come back through
 * snapp.callbackFromNative(callbackId, isOk, status, [message], keepCallback). Plugins are
 * registered once for all web views (registerPlugin) or per web view (addPlugin in
 * exposePlugin). The hosting page (SNPluginInterface) gets the title, loading progress and close
 * requests; subclasses adapt the loading view, the title and the messages (onMessage).
 */
public class SuningWebView extends WebView implements WebviewInterface {
    private static final String TAG = "SuningWebView";
    private static final String JS_NATIVE_NAME = "_snappNative";
    private static final Map<String, String> REGISTERED_PLUGINS = new LinkedHashMap<>();

    protected SNWebChromeClient mWebChromeClient;
    protected SNWebViewClient mWebViewClient;
    protected PluginManager pluginManager;
    protected SNPluginInterface pluginInterface;
    protected String mPageTitle;
    protected String mStatisticTitle;
    public boolean isFreshedTitle = false;

    private String pageSource;
    private String curLoadUrl;
    private boolean destroyed;
    private boolean enableFinishWhen80Percent;
    private Plugin activityResultCallback;
    private OnPageLoadListener onPageLoadListener;
    private OnReceivedErrorListener onReceivedErrorListener;
    private OnReceivedHttpErrorListener onReceivedHttpErrorListener;
    private OnVideoFullScreenListener onVideoFullScreenListener;

    /**
     * Full-screen video of the page (shown over the host page).
     */
    public interface OnVideoFullScreenListener {
        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();
    }

    public SuningWebView(Context context) {
        super(context);
        init(context);
    }

    public SuningWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuningWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Makes service available to the pages of every web view made afterwards.
     */
    public static void registerPlugin(String service, String className) {
        synchronized (REGISTERED_PLUGINS) {
            REGISTERED_PLUGINS.put(service, className);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void init(Context context) {
        mWebViewClient = makeWebViewClient(context);
        mWebChromeClient = makeWebChromeClient(context);
        super.setWebViewClient(mWebViewClient);
        super.setWebChromeClient(mWebChromeClient);
        synchronized (REGISTERED_PLUGINS) {
            pluginManager = new PluginManager(this, this, REGISTERED_PLUGINS);
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        setVerticalScrollBarEnabled(false);
        removeJavascriptInterface("searchBoxJavaBridge_");
        addJavascriptInterface(new ExposedJsApi(), JS_NATIVE_NAME);
        addJavascriptInterface(new SNJSBridge(this), SNJSBridge.JS_INTERFACE_NAME);
        exposePlugin();
    }

    /**
     * Adds this web view's own plugins (addPlugin); nothing here.
     */
    protected void exposePlugin() {
    }

    protected void addPlugin(String service, String className) {
        pluginManager.addService(service, className);
    }

    public SNWebChromeClient makeWebChromeClient(Context context) {
        return new SNWebChromeClient(context, this);
    }

    public SNWebViewClient makeWebViewClient(Context context) {
        return new SNWebViewClient(context, this);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if (client instanceof SNWebViewClient) {
            mWebViewClient = (SNWebViewClient) client;
        }
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        if (client instanceof SNWebChromeClient) {
            mWebChromeClient = (SNWebChromeClient) client;
        }
    }

    @Override
    public SNWebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    public SNWebViewClient getSNWebViewClient() {
        return mWebViewClient;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void setJSAlertEnable(boolean enable) {
        if (mWebChromeClient != null) {
            mWebChromeClient.setJSAlertEnable(enable);
        }
    }

    public void setPluginInterface(SNPluginInterface pluginInterface) {
        this.pluginInterface = pluginInterface;
    }

    public SNPluginInterface getPluginInterface() {
        return pluginInterface;
    }

    // ------------------------------------------------------------------ host activity

    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void setActivityResultCallback(Plugin plugin) {
        activityResultCallback = plugin;
    }

    @Override
    public void startActivityForResult(Plugin plugin, Intent intent, int requestCode) {
        activityResultCallback = plugin;
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * To be called by the host activity: hands the result to the plugin that asked for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Plugin callback = activityResultCallback;
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pluginManager != null) {
            pluginManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // ------------------------------------------------------------------ loading

    /**
     * Loads url now (the URL the page is on from here).
     */
    public void loadUrlIns(String url) {
        curLoadUrl = url;
        loadUrl(url);
    }

    /**
     * The URL the web view is opened with, before its first page starts.
     */
    public void setFirstLoadUrl(String url) {
        curLoadUrl = url;
    }

    public String getCurLoadUrl() {
        return curLoadUrl;
    }

    /**
     * The statistics name of the page this web page was opened from.
     */
    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setPageTitle(String title) {
        mPageTitle = title;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    /**
     * When on, the loading view is hidden once the page is 80% loaded.
     */
    public void setEnableFinishWhen80Percent(boolean enable) {
        enableFinishWhen80Percent = enable;
    }

    public boolean isEnableFinishWhen80Percent() {
        return enableFinishWhen80Percent;
    }

    /**
     * Whether pages may be served from an offline cache; there is none here.
     */
    public boolean cacheUsable() {
        return false;
    }

    public void setOnPageLoadListener(OnPageLoadListener listener) {
        onPageLoadListener = listener;
    }

    public void setOnReceivedErrorListener(OnReceivedErrorListener listener) {
        onReceivedErrorListener = listener;
    }

    public void setOnReceivedHttpErrorListener(OnReceivedHttpErrorListener listener) {
        onReceivedHttpErrorListener = listener;
    }

    public void setOnVideoFullScreenListener(OnVideoFullScreenListener listener) {
        onVideoFullScreenListener = listener;
    }

    protected void onBeforPageLoad(WebView view, String url) {
        isFreshedTitle = false;
        curLoadUrl = url;
        displayLoadView();
        if (onPageLoadListener != null) {
            onPageLoadListener.onBeforePageLoad(view, url);
        }
    }

    protected void onAfterPageLoad(WebView view, String url) {
        hideLoadView();
        if (onPageLoadListener != null) {
            onPageLoadListener.onAfterPageLoad(view, url);
        }
    }

    /**
     * True when the listener took the URL over.
     */
    protected boolean onOverrideUrlLoading(WebView view, String url) {
        return onPageLoadListener != null && onPageLoadListener.handleRedirect(view, url);
    }

    protected void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        hideLoadView();
        if (onPageLoadListener != null) {
            onPageLoadListener.onReceivedError(view, errorCode, description, failingUrl);
        }
        if (onReceivedErrorListener != null) {
            onReceivedErrorListener.onReceivedError(view, errorCode, description, failingUrl);
        }
        try {
            JSONObject error = new JSONObject();
            error.put("errorCode", errorCode);
            error.put("description", description);
            error.put("url", failingUrl);
            postMessage("onReceivedError", error);
        } catch (JSONException e) {
            SuningLog.e(TAG, e);
        }
    }

    protected void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (onReceivedHttpErrorListener != null) {
            onReceivedHttpErrorListener.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * Shows the host page's loading view.
     */
    public void displayLoadView() {
        if (pluginInterface != null) {
            pluginInterface.showLoadingProgress();
        }
    }

    public void hideLoadView() {
        if (pluginInterface != null) {
            pluginInterface.hideLoadingProgress();
        }
    }

    /**
     * The page's title: shown by the host page.
     */
    public void handleTitle(String title) {
        if (title == null || title.length() == 0) {
            return;
        }
        mPageTitle = title;
        mStatisticTitle = title;
        if (pluginInterface != null) {
            pluginInterface.showTitle(title);
        }
    }

    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (onVideoFullScreenListener != null) {
            onVideoFullScreenListener.onShowCustomView(view, callback);
        } else {
            callback.onCustomViewHidden();
        }
    }

    public void hideCustomView() {
        if (onVideoFullScreenListener != null) {
            onVideoFullScreenListener.onHideCustomView();
        }
    }

    // ------------------------------------------------------------------ messages and plugins

    /**
     * Hands a message (for example "onPageFinished", "onReceivedError", "close") to this web view
     * (onMessage), then to its plugins.
     */
    public void postMessage(String id, Object data) {
        Object result = onMessage(id, data);
        if (result == null && pluginManager != null) {
            pluginManager.postMessage(id, data);
        }
    }

    /**
     * A message for this web view; subclasses act on the ones they know.
     */
    public Object onMessage(String id, Object data) {
        return null;
    }

    /**
     * Answers the page's call callbackId.
     */
    public void sendPluginResult(PluginResult result, String callbackId) {
        final String js = "javascript:try{snapp.callbackFromNative(" + JSONObject.quote(callbackId) + ","
                + (result.getStatus() == PluginResult.Status.OK) + "," + result.getStatus().ordinal() + ",["
                + result.getMessage() + "],false);}catch(e){console.log('callbackFromNative: '+e);}";
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    evaluateJavascript(js, null);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pluginManager != null) {
            pluginManager.onPause(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pluginManager != null) {
            pluginManager.onResume(false);
        }
    }

    /**
     * Ends the page before the web view goes: plugins are told and an empty page is loaded.
     */
    public void handleDestroy() {
        if (pluginManager != null) {
            pluginManager.onDestroy();
        }
        stopLoading();
        loadUrl("about:blank");
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }

    public boolean hasDestroyed() {
        return destroyed;
    }

    /**
     * The page's way into the plugins (called on a JavaScript thread, run on the main thread).
     */
    private class ExposedJsApi {
        @JavascriptInterface
        public void exec(final String service, final String action, final String callbackId, final String argsJson) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && pluginManager != null) {
                        pluginManager.exec(service, action, callbackId, argsJson);
                    }
                }
            });
        }
    }
}
