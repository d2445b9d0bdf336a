/*
 * Web view client that checks SSL only in the "prd" environment and tracks a load start time and a
 * one-time flag around page events. It sends "onPageFinished" with the URL to the web view. Links
 * the base client does not take are opened in a new WebViewActivity when the hosting
 * WebViewActivity says it is not closing. toWebview blocks one orders URL without a permission and
 * otherwise starts WebViewActivity with the URL in the "background" extra.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.ucwv.SNWebViewClient;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

public class SuningWebViewClient extends SNWebViewClient {
    /**
     * Becomes true at the first finish that follows a recorded start, or at the first error. It is
     * reset only in the constructor.
     */
    private boolean isStatisticed = false;
    /**
     * Time in milliseconds of the last onPageStarted, or 0 once a page has finished.
     */
    private long startTime;

    public SuningWebViewClient(Context ctx, SuningWebView c) {
        super(ctx, c);
        isStatisticed = false;
    }

    @Override
    protected boolean isVerifySsl() {
        // Any other ENVIRONMENT value, including null, turns verification off; calling equals on
        // the literal cannot fail on null.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A finish with no recorded start, for example a second finish for the same load, leaves
        // the flag as it is.
        if (!isStatisticed && startTime != 0) {
            isStatisticed = true;
        }
        startTime = 0;
        // Sends the finished URL to the web view as an "onPageFinished" message.
        mWebview.postMessage("onPageFinished",url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        startTime = System.currentTimeMillis();
        mWebview.getActivity();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (!isStatisticed) {
            isStatisticed = true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        SuningLog.d(this, "urlLoading url==" + url);
        // The base client decides first; only if it declines does the activity check run.
        boolean retValue = super.shouldOverrideUrlLoading(view, url);
        if (!retValue) {
            Activity activity = mWebview.getActivity();
            if (activity instanceof WebViewActivity) {
                WebViewActivity wvAct = (WebViewActivity) activity;
                // Returning true stops this web view from loading the URL, because it opens in a
                // new WebViewActivity instead.
                if (wvAct.isNotClose()) {
                    toWebview(wvAct, url);
                    retValue = true;
                }
            }

        }
        return retValue;
    }

    /**
     * data must not be null because contains is called on it. The orders URL with mode=restrict
     * needs the SUNING_DESIGN permission; without it, a toast is shown and nothing starts.
     */
    public void toWebview(Context ctx, String data) {
        if(data.contains("fuwu/retail/getOrders.action&mode=restrict") && !PSCPermissionUtils.hasPermission("SUNING_DESIGN")) {
            ToastUtil.showMessage(ctx.getString(R.string.lsy_base_permission_deny));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(ctx, WebViewActivity.class);
        intent.putExtra("background", data);
        // When the context is a SuningLsyBaseActivity, adds a source title built from that
        // activity's page statistics.
        if (ctx instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity lsyBaseActivity = (SuningLsyBaseActivity) ctx;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(lsyBaseActivity.getPagerStatistics()));
        } else if (ctx instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity lsyBaseActivity = (SuningLsyBaseActivity) ctx;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(lsyBaseActivity.getPagerStatistics()));
        }
        ctx.startActivity(intent);
    }

    private void statisticDuration(String url, long startTime) {

    }

}
