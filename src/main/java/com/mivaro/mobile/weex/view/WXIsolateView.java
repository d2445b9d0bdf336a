/*
 * Hosts one Weex instance that downloads a JS bundle over HTTP and renders it into this layout,
 * forwarding each of the four render callbacks to an optional outside listener. The constructor
 * creates the instance, and setRenderUrl stores the listener and starts a fetch. onRefreshWeex
 * replaces the instance and fetches again, and destory releases the instance. Each fetch remembers
 * the instance it started with and drops its response if that instance has since been replaced or
 * destroyed. The owner must forward activity resume and pause through onResume and onPause.
 */
package com.mivaro.mobile.weex.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.https.WXHttpManager;
import com.mivaro.mobile.weex.https.WXHttpTask;
import com.mivaro.mobile.weex.https.WXRequestListener;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXViewUtils;

import java.util.HashMap;
import java.util.Map;

public class WXIsolateView extends LinearLayout implements IWXRenderListener {


    protected WXSDKInstance mInstance;
    private IWXRenderListener renderListener;
    /**
     * The width the page was designed for; createInstance divides by it to scale the instance
     * viewport.
     */
    private double designWidth;

    public WXIsolateView(Activity act, double designWidths, double heights) {
        super(act);

        //adjust size of weex page
        designWidth = designWidths;

        createInstance();

    }

    /**
     * Any previous instance is destroyed first, so at most one is alive per view. For example, a
     * 1080 px screen with a design width of 375 gives 1080 * 750 / 375 = 2160, and any fraction is
     * truncated by the int cast.
     */
    private void createInstance() {
        destroyInstance();
        SuningLog.d("WXSegmentView", mInstance + "  createWeexInstance() called");
        mInstance = new WXSDKInstance(getContext());
        mInstance.registerRenderListener(this);
        mInstance.setInstanceViewPortWidth((int) ((WXViewUtils.getScreenWidth(getContext()) * 750) / designWidth));

    }

    /**
     * Detaches this view as the render listener before destroying the instance, then nulls the
     * field so later lifecycle calls and in-flight fetches find no instance.
     */
    private void destroyInstance() {
        if (mInstance != null) {
            SuningLog.d("WXSegmentView", mInstance + " destroyWeexInstance() called");
            mInstance.registerRenderListener(null);
            mInstance.destroy();
            mInstance = null;


        }

    }

    /**
     * The rendered root replaces any previous child, so the layout shows only the latest render.
     */
    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        SuningLog.d("WXSegmentView", this + "onViewCreated() called with: instance = [" + instance + "], view = [" + view + "]");
        removeAllViews();
        addView(view);
        if (renderListener != null) {
            renderListener.onViewCreated(instance, view);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        SuningLog.d("WXSegmentView", "onRenderSuccess() called with: instance = [" + instance + "], width = [" + width + "], height = [" + height + "]");
        if (renderListener != null) {
            renderListener.onRenderSuccess(instance, width, height);
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        SuningLog.d("WXSegmentView", "onRefreshSuccess() called with: instance = [" + instance + "], width = [" + width + "], height = [" + height + "]");
        if (renderListener != null) {
            renderListener.onRefreshSuccess(instance, width, height);
        }
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        SuningLog.d("WXSegmentView", "onException() called with: instance = [" + instance + "], errCode = [" + errCode + "], msg = [" + msg + "]");
        handleException(errCode, msg);
        if (renderListener != null) {
            renderListener.onException(instance, errCode, msg);
        }
    }

    private void handleException(String errCode, String msg) {


    }

    /**
     * Each call builds its own listener, so canRetry gives each fetch one resend when it fails
     * without response data.
     */
    private void loadBundle(final String url) {
        //load remote js
        WXHttpTask httpTask = new WXHttpTask();
        // Captured so onSuccess can tell whether the instance that asked for the bundle is still
        // the current one.
        final WXSDKInstance requestInstance = mInstance;
        httpTask.url = url;
        httpTask.requestListener = new WXRequestListener() {

            boolean canRetry = true;

            @Override
            public void onSuccess(WXHttpTask task) {
                SuningLog.d("WXSegmentView", "onSuccess() called with: task = [" + task + "]");
                try {
                    // The instance may have been destroyed or replaced while the request was in
                    // flight; the result is then dropped.
                    if (mInstance == null || mInstance != requestInstance) {
                        return;
                    }
                    // A decoding failure leaves this null, so it takes the same render-error path
                    // as an empty body.
                    String bundleJsCode = null;
                    try {
                        bundleJsCode = new String(task.response.data, "utf-8");
                    } catch (Exception e) {
                        SuningLog.e("WXSegmentView", e);
                    }
                    if (!TextUtils.isEmpty(bundleJsCode)) {
                        Map<String, Object> options = new HashMap<>();
                        options.put("bundleUrl", url);
                        mInstance.render("WXSegmentView", bundleJsCode, options, null, WXRenderStrategy.APPEND_ASYNC);
                    } else {
                        WXSDKInstance wxsdkInstance = mInstance;
                        wxsdkInstance.onRenderError("404", "Net Error");

                    }
                } catch (Exception e) {
                    SuningLog.e("WXSegmentView", e);
                }
            }

            @Override
            public void onError(WXHttpTask task) {
                SuningLog.d("WXSegmentView", this + "   onError() called with: task = [" + task + "]");
                SuningLog.d("WXSegmentView", this + "   onError() called with:  task.response = [" + task.response + "]");
                try {
                    String str = new String(task.response.data, "utf-8");
                    SuningLog.d("WXSegmentView", this + "   onError() called with:  task.response.dat = [" + str + "]");
                } catch (Exception e) {
                    SuningLog.e("WXSegmentView", e);
                }
                // When the failed response carries data, there is no retry and the error is
                // reported directly. Without data, the first failure resends the same task and
                // returns, and only a second failure falls through to the render error.
                if (task != null && task.response != null && task.response.data != null) {
                    try {
                        String code = new String(task.response.data);
                    } catch (Exception e) {
                        SuningLog.e("WXSegmentView", this + "  onError() called with" + e.getMessage());
                    }
                } else {
                    if (canRetry) {
                        SuningLog.w("----------33427---------  retry  once -");
                        canRetry = false;
                        WXHttpManager.getInstance().sendRequest(httpTask);
                        return;
                    }
                }
                // Reported to whichever instance is current when the error arrives; after destory
                // nothing is reported.
                if (mInstance != null) {
                    mInstance.onRenderError("404", "Net Error");
                }
            }

            @Override
            public void onRetry(WXHttpTask task) {
                SuningLog.d("WXSegmentView", " onRetry() called with: task = [" + task + "]");
                // Resends the same task object, so the same listener, with its canRetry state,
                // handles the next result.
                WXHttpManager.getInstance().sendRequest(httpTask);
            }
        };
        WXHttpManager.getInstance().sendRequest(httpTask);
    }


    /**
     * After destory the fetch still runs, but its result is dropped because no instance is
     * current.
     */
    public void setRenderUrl(String bundleUrl, IWXRenderListener listener) {
        this.renderListener = listener;

        loadBundle(bundleUrl);

    }

    public void destory() {

        destroyInstance();

    }


    public void onResume() {
        if (mInstance != null) {
            mInstance.onActivityResume();
        }
    }

    public void onPause() {
        if (mInstance != null) {
            mInstance.onActivityPause();
        }
    }

    /**
     * Replaces the instance before fetching, so any response still in flight from an earlier fetch
     * fails the instance check in onSuccess and is dropped.
     */
    public void onRefreshWeex(String bundleUrl) {
        SuningLog.d("WXSegmentView", this + "onRefreshWeex() called" );
        createInstance();
        loadBundle(bundleUrl);
    }


}
