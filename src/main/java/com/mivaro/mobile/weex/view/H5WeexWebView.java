/*
 * Hosts a transparent BusyWebView as an H5 layer and reports how each load ends to a single
 * OnResultListener. loadH5View stores the listener and loads the URL if the network check passes,
 * or reports an error at once if it does not. The two error listeners only raise the hasLoadError
 * flag. The page-load hook later reads and clears that flag to choose between an error report and
 * a success report that also makes the view visible. The page can signal completion through
 * callCustomBlock or close the layer through finishSelf, and most other plugin callbacks are
 * empty.
 */
package com.mivaro.mobile.weex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.ucwv.OnPageLoadListener;
import com.mivaro.mobile.ucwv.OnReceivedErrorListener;
import com.mivaro.mobile.ucwv.OnReceivedHttpErrorListener;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.statistics.tools.SNInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

public class H5WeexWebView extends FrameLayout implements SNPluginInterface {

    private static final String CB_GA_POPUWINDOW_FINISH_LOAD = "didFinishLoadPopupWindow";
    private BusyWebView webView;
    // 判断webview 是否发生过 onReceivedError
    private boolean hasLoadError = false;

    /**
     * Set by each loadH5View call, replacing the previous listener. While it is null, page-finish,
     * custom-block and close events reach no one.
     */
    private OnResultListener resultListener;

    public H5WeexWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public H5WeexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public H5WeexWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }
    private void hideView() {
        setVisibility(GONE);
    }

    /**
     * Turns off zoom controls and the loading bar and makes the background fully transparent, so
     * whatever lies behind this layout shows wherever the page draws nothing. It then registers
     * this view as the plugin host and wires the error and page-load hooks.
     */
    private void initWebView(Context context) {
        webView = new BusyWebView(context);
        webView.setEnableLoadingProgressShow(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(0);
        Drawable background = webView.getBackground();
        if (background != null) {
            background.setAlpha(0);
        } else {
            webView.setBackgroundResource(0);
        }
        webView.setPluginInterface(this);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(webView, params);
        // Network and HTTP errors are not reported here; they only mark the load as failed, and
        // handlePageFinished reports it when the page load ends.
        webView.setOnReceivedErrorListener(new OnReceivedErrorListener() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hasLoadError = true;
            }
        });
        webView.setOnReceivedHttpErrorListener(new OnReceivedHttpErrorListener() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                hasLoadError = true;
            }
        });
        webView.setOnPageLoadListener(new OnPageLoadListener() {
            @Override
            public boolean onAfterPageLoad(WebView webView, String url) {
                handlePageFinished();
                return false;
            }

            @Override
            public boolean onReceivedError(WebView webView, int i, String s, String s1) {
                return false;
            }

            @Override
            public boolean onBeforePageLoad(WebView webView, String s) {
                return false;
            }

            @Override
            public boolean handleRedirect(WebView webView, String s) {
                return false;
            }
        });
    }

    /**
     * 检测网络可用
     */
    private boolean checkNetworkAvailable() {
        NetConnectService service = (NetConnectService) Module
                .getService("net_connect");
        if (service != null) {
            return service.isNetworkAvailable();
        }
        return true;
    }

    /**
     * With an empty URL nothing loads and the listener is never called, so the caller gets no
     * result for that request.
     */
    private void loadUrlIfValid(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * If an error was flagged since the last finish, the flag is cleared and the listener gets
     * code 404 with an empty description and URL. Otherwise the view is made visible and
     * onAfterPageLoad fires. With no listener set nothing happens, and the flag stays set for the
     * next finish.
     */
    private void handlePageFinished() {
        if (resultListener != null) {
            if (hasLoadError) {
                hasLoadError = false;
                resultListener.onReceivedError(404, "", "");
            } else {
                setVisibility(VISIBLE);
                resultListener.onAfterPageLoad();
            }
        }

    }

    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void hideLoadingProgress() {

    }

    @Override
    public void setLoadingProgress(int progress) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showTitleFromJsonStr(JSONObject jsonObject) {

    }

    @Override
    public void enableTitleShow(boolean isShow) {

    }

    @Override
    public void setSATitle(String title) {

    }

    @Override
    public void setMenuButtonList(JSONArray jsonArray) {

    }

    @Override
    public void setShareInfoStr(String shareInfo) {

    }

    @Override
    public void setSmarketFlag(boolean isShow) {

    }

    @Override
    public boolean isNotClose() {
        return false;
    }

    @Override
    public boolean isShortCut() {
        return false;
    }

    @Override
    public void setIsShotCut(boolean isShortCut) {

    }

    @Override
    public void enablePullRefresh(boolean enable) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    /**
     * View.post queues the work on the UI thread, so hiding the view and calling the listener run
     * there whichever thread calls finishSelf.
     */
    @Override
    public void finishSelf() {
        post(new Runnable() {
            @Override
            public void run() {
                hideView();
                if (resultListener != null) {
                    resultListener.finishSelf();
                }
            }
        });
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }

    /**
     * Only the exact value of CB_GA_POPUWINDOW_FINISH_LOAD triggers onLoadFinish; any other
     * string, empty or null is ignored.
     */
    @Override
    public void callCustomBlock(String params) {
        if (!TextUtils.isEmpty(params)) {
            if (CB_GA_POPUWINDOW_FINISH_LOAD.equals(params)) {
                if (resultListener != null) {
                    resultListener.onLoadFinish();
                }
            }
        }
    }

    /**
     * When the network is reported down, nothing is loaded and the listener gets 404 with the
     * requested URL as failingUrl.
     */
    public void loadH5View(String url, String urlPressed, OnResultListener listener) {
        this.resultListener = listener;
        if (checkNetworkAvailable()) {
            loadUrlIfValid(url);
        } else {
            if (resultListener != null) {
                resultListener.onReceivedError(404, "", url);
            }
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Releases the instrumentation first, then runs the web view's own destroy handling, removes
     * its children and destroys it, and only then notifies the listener. Any exception is logged
     * and swallowed, which also skips the remaining steps, including the listener call.
     */
    public void destroy() {
        if (webView != null) {
            try {
                SNInstrumentation.quitWebView(webView);
                webView.handleDestroy();
                webView.removeAllViews();
                webView.destroy();
                if (resultListener != null) {
                    resultListener.finishSelf();
                }
            } catch (Exception e) {
                SuningLog.e("H5PopWebView", e);
            }
        }
    }


    public interface OnResultListener {
        void onAfterPageLoad();

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onLoadFinish();

        void finishSelf();
    }
}
