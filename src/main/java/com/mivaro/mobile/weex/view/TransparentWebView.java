/*
 * Shows a BusyWebView with a fully transparent background inside an inner FrameLayout, so only
 * what the page draws covers the content behind this view. The caller drives it through
 * loadUrlIns, reLoadUrlIns, the resume and pause forwards and destroy, each of which first checks
 * that the web view exists. Of the plugin callbacks only setLoadingProgress and finishSelf do
 * anything, and both only log.
 */
package com.mivaro.mobile.weex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.statistics.tools.SNInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransparentWebView extends FrameLayout implements SNPluginInterface {
    /**
     * Kept so initWebView can build the inner layout and the web view without taking a parameter.
     */
    private Context context;
    private BusyWebView webView;

    public TransparentWebView(Context context) {
        super(context);
        this.context = context;
        initWebView();
    }

    public TransparentWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initWebView();
    }

    public TransparentWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        initWebView();
    }

    public void reLoadUrlIns() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Existing children are removed first, so a rebuild leaves exactly one inner FrameLayout
     * holding the web view. Zoom is turned off, and both the background color and the drawable
     * alpha are zeroed so nothing opaque is painted.
     */
    private void initWebView() {
        removeAllViews();
        FrameLayout frameLayout = new FrameLayout(this.context);
        frameLayout.setBackgroundColor(0);
        webView = new BusyWebView(this.context);
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.setFadingEdgeLength(0);
        webView.setBackgroundColor(0);
        Drawable background = webView.getBackground();
        if (background != null) {
            background.setAlpha(0);
        } else {
            webView.setBackgroundResource(0);
        }
        webView.setPluginInterface(this);
        webView.getSettings().setSupportZoom(false);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        frameLayout.addView(webView, layoutParams);
        addView(frameLayout);
    }

    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void hideLoadingProgress() {

    }

    @Override
    public void setLoadingProgress(int progress) {
        SuningLog.i("HomeH5AnimationView", "---setLoadingProgress--" + progress);
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showTitleFromJsonStr(JSONObject jsonObj) {

    }

    @Override
    public void enableTitleShow(boolean isEnable) {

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
    public void setSmarketFlag(boolean isSmarket) {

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
    public void setIsShotCut(boolean isShotCut) {

    }

    @Override
    public void enablePullRefresh(boolean enableRefresh) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void finishSelf() {
        SuningLog.i("HomeH5AnimationView", "---finishSelf-11-");
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }

    @Override
    public void callCustomBlock(String method) {

    }

    /**
     * Empty or null URLs are ignored. The load goes through BusyWebView.loadUrlIns rather than
     * loadUrl.
     */
    public void loadUrlIns(String url) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrlIns(url);
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * The web view's parent is the inner FrameLayout, so emptying that layout detaches the web
     * view before it is cleared and destroyed. An exception at any step is logged and the
     * remaining steps are skipped.
     */
    public void destroy() {
        if (webView != null) {
            try {
                SNInstrumentation.quitWebView(webView);
                webView.handleDestroy();
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                SuningLog.e("HomeH5AnimationView", e);
            }
        }
    }
}
