/*
 * Wraps a BusyWebView, inflated from a layout inside this FrameLayout, and forwards loading,
 * lifecycle and activity results to it, each guarded by a null or hasDestroyed check. initView
 * runs from every constructor, so webView is set, or left null if the layout has no such view,
 * before any other call. The view registers itself as the web view's plugin interface but answers
 * those callbacks with fixed null or false values or no action. setScreenCilck moves full-screen
 * video views into a container the caller supplies and switches the activity's orientation.
 */
package com.mivaro.mobile.psc.cshop.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.statistics.tools.SNInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopWebView extends FrameLayout implements SNPluginInterface {
    private Context context;
    private BusyWebView webView;

    public ShopWebView(Context context) {
        super(context);
        initView(context);
    }

    public ShopWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShopWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        this.context = context;
        // Passing this as the root attaches the inflated layout to this FrameLayout and returns
        // this, so findViewById searches the whole inflated tree.
        View homeLayout = LayoutInflater.from(context).inflate(R.layout.cshop_layout_shop_webview, this);
        // The assignment happens inside the condition; if the layout has no busy_webview, webView
        // stays null and every later guarded method does nothing.
        if ((webView = homeLayout.findViewById(R.id.busy_webview)) != null) {
            webView.setEnableLoadingProgressShow(false);
            webView.getSettings().setDisplayZoomControls(false);
            // Clearing the color and then setting the background drawable's alpha to 0 lets
            // whatever sits behind this view show through the page background.
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getBackground().setAlpha(0);
            // Registers this class for the web view's plugin callbacks, which the overrides at the
            // end of the class answer with defaults.
            webView.setPluginInterface(this);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the web view's own long-press
                    // handling, such as text selection or a context menu, does not run.
                    return true;
                }
            });
        }
    }

    /**
     * 恢复WebView
     */
    private void resumeWebView() {
        if (null != webView && !webView.hasDestroyed()) {
            webView.onResume();
        }
    }
    /**
     * Tear-down order is the statistics hook, the web view's own destroy handling, child removal
     * and finally destroy; any exception is logged under the "HomeWebView" tag instead of
     * propagating. webView keeps its reference, so later guards rely on hasDestroyed().
     */
    public void destroy() {
        if (null != webView) {
            try {
             SNInstrumentation.quitWebView(webView);
                webView.handleDestroy();
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                SuningLog.e("HomeWebView", e);
            }
        }
    }

    public BusyWebView getmBusyWebView() {
        return null == webView ? null : webView;
    }

    /**
     * Null or empty URLs are ignored; a paused web view is resumed before the load starts.
     */
    public void loadUrl(String url) {
        if (null != webView && !TextUtils.isEmpty(url)) {
            resumeWebView();
            SuningLog.e("url------->" + url);
            webView.loadUrl(url);
        }
    }

    public void onPause() {
        if (null != webView && !webView.hasDestroyed()) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (null != webView && !webView.hasDestroyed()) {
            resumeWebView();
        }
    }
    /**
     * Needs a non-null webView, since webView is used here without a guard. The orientation values
     * are the ActivityInfo constants: 1 is portrait when full screen ends, 0 is landscape when it
     * starts.
     */
    public void setScreenCilck(CShopBaseActivity activity,ViewGroup videoLayout) {
        webView.setOnVideoFullScreenListener(new SuningWebView.OnVideoFullScreenListener() {
            @Override
            public void onHideCustomView() {

                SuningLog.e("onHideCustomView===");
                activity.setRequestedOrientation(1);
                //取消全屏后将视图移除
                videoLayout.removeAllViews();
                videoLayout.setVisibility(View.GONE);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                SuningLog.e("onShowCustomView===");
                activity.setRequestedOrientation(0);
                //显示全屏后设置视图
                videoLayout.removeAllViews();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                videoLayout.addView(view,layoutParams);
                videoLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Results reach the web view only while it exists and is not destroyed; otherwise they are
     * dropped.
     */
    public void webviewActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != webView && !webView.hasDestroyed()) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A missing web view counts as destroyed, so callers get true both before a view exists and
     * after destroy.
     */
    public boolean webviewHasDestroyed() {
        return (null == webView || webView.hasDestroyed());
    }

    /**
     * The SNPluginInterface callbacks from here on are answered with fixed defaults: a null title,
     * false for the shortcut, back-key and not-close queries, and no action for title, share,
     * menu, progress and refresh requests.
     */
    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setShareInfoStr(String jsonStr) {

    }

    @Override
    public void setSATitle(String title) {

    }

    @Override
    public void setSmarketFlag(boolean smarketFlag) {

    }

    @Override
    public void callCustomBlock(String json) {

    }

    @Override
    public void enablePullRefresh(boolean enable) {

    }

    @Override
    public boolean isShortCut() {
        return false;
    }

    @Override
    public void setIsShotCut(boolean isShotCut) {

    }

    @Override
    public void finishSelf() {

    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }

    @Override
    public boolean isNotClose() {
        return false;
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
    public void showTitle(String newTitle) {

    }

    @Override
    public void enableTitleShow(boolean show) {

    }

    @Override
    public void showTitleFromJsonStr(JSONObject result) {

    }

    @Override
    public void setMenuButtonList(JSONArray buttons) {

    }
}
