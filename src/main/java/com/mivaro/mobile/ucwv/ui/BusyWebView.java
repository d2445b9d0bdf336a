/*
 * Adapts the base web view to screens hosted in an Activity. It keeps the hosting Activity when it
 * is built from one, passes loading-progress and title updates to the inherited pluginInterface,
 * and reacts to messages delivered through onMessage. A pull-to-refresh reload sets a flag through
 * reload(boolean), and the next onPageFinished message uses it to notify the refresh listener.
 * Error messages arrive as JSON and are unpacked into the overridable onReceivedError hook. A
 * close message finishes the host through the first route available. destroy() drops the Activity
 * reference, after which the loading view is no longer shown.
 */
package com.mivaro.mobile.ucwv.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SNWebChromeClient;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.view.ptr.PullToRefreshWebview;

import org.json.JSONException;
import org.json.JSONObject;

public class BusyWebView extends SuningWebView {
    /**
     * Set only when the constructing Context is an Activity, and cleared by destroy().
     * displayLoadView and the close message both depend on it being non-null.
     */
    private Activity mActivity;
    private PullToRefreshWebview.OnRefreshCompleteListener mOnRefreshCompleteListener;
    private boolean enableLoading = true;
    /**
     * Set by reload(boolean) and reset on every onPageFinished message, so the refresh listener
     * fires only for the page load that a pull-to-refresh started.
     */
    private boolean isPullToRefresh = false;
    private YunXinCallBack mYunXinCallBack;

    public BusyWebView(Context context) {
        super(context);
        castAndJSAlert(context);
        initDefaultBackground();

    }

    public BusyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        castAndJSAlert(context);
        initDefaultBackground();
    }

    public BusyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        castAndJSAlert(context);
        initDefaultBackground();
    }

    public void setOnRefreshCompleteListener(PullToRefreshWebview.OnRefreshCompleteListener listener) {
        mOnRefreshCompleteListener = listener;
    }

    private void castAndJSAlert(Context c) {
        if (c instanceof Activity) {
            mActivity = (Activity) c;
        }

        setJSAlertEnable(true);
    }

    private void destroyActivity() {
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * Falls back to white only when no background was supplied, for example through XML
     * attributes, so a styled background is kept.
     */
    private void initDefaultBackground() {
        Drawable background = getBackground();
        if (background == null) {
            setBackgroundResource(android.R.color.white);
        }
    }

    public String getFileName() {
        return getWebChromeClient().getFileName();
    }

    public void reload(boolean isPullToRefresh) {
        this.isPullToRefresh = isPullToRefresh;
        reload();
    }

    @Override
    public SNWebChromeClient makeWebChromeClient(Context c) {
        return new SNWebChromeClient(c, this);
    }

    @Override
    public Object onMessage(String type, Object para) {
        // bb is never reassigned, so every message type, handled or not, returns null.
        Object bb = null;
        if ("onPageFinished".equals(type)) {
            if (mOnRefreshCompleteListener != null && isPullToRefresh) {
                mOnRefreshCompleteListener.onRefreshComplete();//下拉刷新
            }
            isPullToRefresh = false;

        } else if ("onReceivedError".equals(type)) {
            // The error payload is expected as a JSONObject carrying errorCode, description and
            // url. A missing or mistyped key lands in the catch, and the hook is then not called.
            JSONObject json = (JSONObject) para;
            try {
                onReceivedError(json.getInt("errorCode"), json.getString("description"), json.getString("url"));
            } catch (JSONException e) {
                if (SuningLog.logEnabled) {
                    SuningLog.e(this, e);
                }
            }

        } else if ("close".equals(type)) {
            // The host Activity's own finishSelf comes first, then the inherited pluginInterface,
            // and only as a last resort a plain finish(). With none of them available the message
            // is ignored.
            if (mActivity instanceof SNPluginInterface) {
                ((SNPluginInterface) mActivity).finishSelf();
            } else if (pluginInterface != null) {
                pluginInterface.finishSelf();
            } else if (mActivity != null) {
                mActivity.finish();
            }

        }
        return bb;
    }

    /**
     * Empty hook for subclasses, called from onMessage once the error JSON has been unpacked.
     */
    public void onReceivedError(int errorCode, String description, String failUrl) {
    }

    @Override
    public boolean cacheUsable() {
        return false;
    }

    @Override
    public Drawable getBackground() {
        Drawable bg = super.getBackground();
        if (bg == null) {
            return null;
        }
        // mutate() gives this view a drawable whose state is not shared with other drawables
        // loaded from the same resource, so changes made through the returned value stay local.
        return bg.mutate();
    }

    public void setOnYunXinCallBack(YunXinCallBack yunXinCallBack) {
        mYunXinCallBack = yunXinCallBack;
    }

    public void invokeYunXinCallBack(Intent data){
        if (mYunXinCallBack!= null){
            mYunXinCallBack.invokeCallBack(data);
        }
    }

    @Override
    public void displayLoadView() {
        // Progress is shown only while an Activity is attached, loading is enabled and a
        // pluginInterface exists. hideLoadView ignores enableLoading, so a spinner shown earlier
        // can still be dismissed after loading is disabled.
        if (mActivity != null  && enableLoading) {
            if (pluginInterface != null) {
                pluginInterface.showLoadingProgress();
            }
        }
    }

    @Override
    public void hideLoadView() {
        if (pluginInterface != null) {
            pluginInterface.hideLoadingProgress();
        }
    }

    public void setEnableLoadingProgressShow(boolean enableLoading){
        this.enableLoading = enableLoading;
    }

    @Override
    public void destroy() {
        // The Activity reference is dropped after the base teardown, so later close messages fall
        // back to pluginInterface.
        super.destroy();
        destroyActivity();
    }

    public void enableLoading(boolean enable){
        enableLoading = enable;
    }

    @Override
    public void handleTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            String regularTitle = title;
            // Only the part before the first colon is kept, so "Orders:Shop" becomes "Orders". A
            // title such as ":Shop" gives an empty first part, and the statistic title then falls
            // back to the current URL. A title of just ":" splits into no parts and is kept whole.
            String[] titles = title.split(":");
            if (titles.length > 0) {
                regularTitle = titles[0];
            }

            if(pluginInterface != null) {
                pluginInterface.showTitle(regularTitle);
            }

            mPageTitle = regularTitle;
            if (TextUtils.isEmpty(mPageTitle)) {
                mStatisticTitle = getCurLoadUrl();
            } else {
                mStatisticTitle = mPageTitle;
            }
        } else {
            mStatisticTitle = getCurLoadUrl();
        }
    }

    /**
     * Receives the Intent handed to invokeYunXinCallBack. Nothing is called while no callback is
     * registered.
     */
    public interface YunXinCallBack {
        void invokeCallBack(Intent data);
    }
}
