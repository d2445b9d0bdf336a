/*
 * Opens the payment SDK's H5 pages and tracks one H5 flow at a time. Each route method marks the
 * manager as in H5, stores the caller's listener in a single shared field, builds the page address
 * and starts a wap activity with it as the "url" extra. Most addresses pass through getLoadUrl,
 * which adds source, sceneCode and an encoded backUrl taken from ConfigNetwork's h5CompletTarget;
 * the real-name routes use getRealNameLoadUrl instead. finish later clears the SDK back stack,
 * resets the in-H5 flag and hands the result to whichever listener was stored last.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.wap.PayAmlWapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.PayFundUnfreezeWapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.PayKernelWapInterface;
import com.mivaro.mobile.paysdk.kernel.wap.PayLotteryWapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.PayNewAccountFreezeWapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.PayPwdWapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.SimpleH5WapActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 支付打开W层页面的入口类
 */
public class SNPayH5Manager {

    /**
     * Source value that getLoadUrl appends for non-AML pages.
     */
    private static final String SDK_ANDROID = "5";

    /**
     * Source value that getLoadUrl appends when isAml is true.
     */
    private static final String AML_SDK_ANDROID = "08";

    private static final String TAG = "SNPayH5Manager";

    public interface H5BusinessListener {
        /**
         * h5流程结束时回调结果码
         *
         * @param result 相关状态码
         */
        void onBusinessCallBack(KernelConfig.SDKResult result);
    }

    private static SNPayH5Manager instance;

    /**
     * Only one listener is held and every route call overwrites it, so if a second H5 flow starts
     * before the first finishes, finish reports only to the second caller.
     */
    private H5BusinessListener h5BusinessListener;

    private boolean isInH5;

    /**
     * Optional bridge registered from outside through setPayKernelWapInterface; loadPaywapOutside
     * does nothing while it is null.
     */
    private PayKernelWapInterface payKernelWapInterface;

    public static synchronized SNPayH5Manager getInstance() {
        if (instance == null) {
            instance = new SNPayH5Manager();
        }
        return instance;
    }

    /**
     * Shorthand that passes no scene code and joins source with "?", so the result carries
     * sceneCode=1.
     */
    private String getLoadUrl(String url, boolean isAml) {

        return getLoadUrl(url, "", isAml, false);
    }

    /**
     * Builds the real-name page address, so a url p becomes p?source=1208&backUrl=<encoded
     * h5CompletTarget>. A url that already contains "source" anywhere is kept as it is and only
     * gets &backUrl appended.
     */
    private String getRealNameLoadUrl(String url) {
        StringBuilder loadUrl = new StringBuilder();
        String backUrl = ConfigNetwork.getInstance().h5CompletTarget;
        try {
            // If encoding fails, the exception is printed and the raw h5CompletTarget is appended
            // without encoding.
            backUrl = URLEncoder.encode(backUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url.indexOf("source") == -1) {
            loadUrl.append(url).append("?source=1208");
        } else {
            loadUrl.append(url);
        }
        loadUrl.append("&backUrl=").append(backUrl);
        LogUtils.d("getRealNameLoadUrl: ", loadUrl.toString());
        return loadUrl.toString();
    }

    /**
     * With firstQueryMark true, getLoadUrl joins source with "&" instead of "?", which suits a
     * banner url that already carries a query.
     */
    public void bannerToSimpleH5Activity(Activity activity, String url, boolean isFromBanner, H5BusinessListener h5BusinessListener, boolean firstQueryMark) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, SimpleH5WapActivity.class);
        intent.putExtra("url", getLoadUrl(url, "", false, firstQueryMark));
        intent.putExtra("isFromBanner", isFromBanner);
        activity.startActivity(intent);
    }

    /**
     * The back stack is cleared before the flag is reset and the listener is called, so the wap
     * pages are already closed by the time the listener runs.
     */
    public void finish(KernelConfig.SDKResult result) {
        /** 关闭掉支付wap页面 */
        SDKBackStackManager.getInstance().clearStack();
        setInH5(false);
        if (h5BusinessListener != null) {
            h5BusinessListener.onBusinessCallBack(result);
        }
    }

    /**
     * Does the same cleanup as finish but does not call the stored listener.
     */
    public void forceFinish(){
        setInH5(false);
        SDKBackStackManager.getInstance().clearStack();

    }

    public boolean hasPayWapInterface() {
        return payKernelWapInterface != null;
    }

    public boolean isInH5() {
        return isInH5;
    }

    public void loadPaywapOutside(String url) {
        if (payKernelWapInterface != null) {
            payKernelWapInterface.onLoadOutSideUrl(url);
        }
    }

    /**
     * 进入反欺诈
     *
     * @param activity
     * @param url
     * @param h5BusinessListener
     */
    public void routeToAml(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, PayAmlWapActivity.class);
        // isAml true makes the source value 08 instead of 5.
        intent.putExtra("url", getLoadUrl(url, true));
        activity.startActivity(intent);
    }

    public void routeToFundUnfreeze(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, PayFundUnfreezeWapActivity.class);
        intent.putExtra("url", getLoadUrl(url, false));
        activity.startActivity(intent);
    }

    public void routeToFundUnfreezeNew(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, PayFundUnfreezeWapActivity.class);
        StringBuilder loadUrl = new StringBuilder();
        String backUrl = ConfigNetwork.getInstance().h5CompletTarget;
        try {
            backUrl = URLEncoder.encode(backUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Unlike getLoadUrl, this joins source=2 with "&" every time and adds no sceneCode, so the
        // incoming url needs to carry a query already.
        loadUrl.append(url).append("&source=2")
                .append("&backUrl=").append(backUrl);

        intent.putExtra("url", loadUrl.toString());
        // This extra is set only on this route; routeToFundUnfreeze opens the same activity
        // without it.
        intent.putExtra("isNeedTrustLogin", false);
        activity.startActivity(intent);
    }

    public void routeToInfoCollect(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, SimpleH5WapActivity.class);
        // The url here uses the AML source value, and the "isFromAccountFreeze" extra is also set.
        intent.putExtra("isFromAccountFreeze", true);
        intent.putExtra("url", getLoadUrl(url, true));
        activity.startActivity(intent);
    }

    public void routeToNewAccountFreeze(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, PayNewAccountFreezeWapActivity.class);
        intent.putExtra("isFromAccountFreeze", true);
        intent.putExtra("url", getLoadUrl(url, true));
        activity.startActivity(intent);
    }

    public void routeToPaySuccess(Activity activity, String url, H5BusinessListener
            h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, PayLotteryWapActivity.class);
        // The url is passed unchanged, with no source, sceneCode or backUrl added.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * 进入支付wap
     *
     * @param activity
     * @param url
     * @param h5BusinessListener
     */
    public void routeToPwd(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        // This is the only route that returns on a null activity, and returning early leaves
        // isInH5 and the stored listener unchanged.
        if (activity == null) {
            return;
        }
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, PayPwdWapActivity.class);
        intent.putExtra("url", getLoadUrl(url, false));
        activity.startActivity(intent);
    }

    public void routeToRealName(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, SimpleH5WapActivity.class);
        intent.putExtra("url", getRealNameLoadUrl(url));
        activity.startActivity(intent);
    }

    /**
     * @param activity
     * @param url
     * @param isRegisterActivity 为true时source参数以&拼接，否则以?拼接
     * @param h5BusinessListener
     */
    public void routeToSimpleH5Activity(Activity activity, String url, boolean isRegisterActivity,
                                        H5BusinessListener h5BusinessListener) {
        // An empty scene code makes getLoadUrl fall back to sceneCode=1.
        routeToSimpleH5Activity(activity, url, "", isRegisterActivity, h5BusinessListener);
    }

    public void rxfOpenToRealName(Activity activity, String url, H5BusinessListener h5BusinessListener) {
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, SimpleH5WapActivity.class);
        // Builds the address the same way routeToRealName does and also sets an extra flag for the
        // page.
        intent.putExtra("isFromRxfOpen", true);
        intent.putExtra("url", getRealNameLoadUrl(url));
        activity.startActivity(intent);
    }

    public void setInH5(boolean inH5) {
        isInH5 = inH5;
    }

    public void setPayKernelWapInterface(PayKernelWapInterface payKernelWapInterface) {
        this.payKernelWapInterface = payKernelWapInterface;
    }

    /**
     * For a url p with no "?source", an empty sceneCode, isAml false and firstQueryMark false, the
     * result is p?source=5&sceneCode=1&backUrl=<encoded h5CompletTarget>. With isAml true the
     * source becomes 08, and with firstQueryMark true the "?" becomes "&".
     */
    private String getLoadUrl(String url, String sceneCode, boolean isAml, boolean firstQueryMark) {
        StringBuilder loadUrl = new StringBuilder();
        String backUrl = ConfigNetwork.getInstance().h5CompletTarget;
        try {
            backUrl = URLEncoder.encode(backUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the literal text "?source" counts as present; a url whose source parameter follows
        // "&" still takes this branch and gets a source appended.
        if (url.indexOf("?source") == -1) {
            if (firstQueryMark) {
                loadUrl.append(url).append("&source=");
            } else {
                loadUrl.append(url).append("?source=");
            }
            if (isAml) {
                loadUrl.append(AML_SDK_ANDROID);
            } else {
                loadUrl.append(SDK_ANDROID);
            }
        } else {
            // A url that already has ?source is kept whole, but sceneCode and backUrl are still
            // appended below.
            loadUrl.append(url);
        }
        // Both null and "" count as empty here and produce sceneCode=1.
        if (TextUtils.isEmpty(sceneCode)) {
            loadUrl.append("&sceneCode=1");
        } else {
            loadUrl.append("&sceneCode=" + sceneCode);
        }
        loadUrl.append("&backUrl=").append(backUrl);
        LogUtils.d(TAG, "loadUrl: " + loadUrl.toString());
        return loadUrl.toString();
    }

    public void routeToSimpleH5Activity(Activity activity, String url, String sceneCode, boolean isRegisterActivity,
                                        H5BusinessListener h5BusinessListener) {
        LogUtils.d(TAG, "routeToSimpleH5Activity: " + url);
        setInH5(true);
        this.h5BusinessListener = h5BusinessListener;
        Intent intent = new Intent(activity, SimpleH5WapActivity.class);
        // isRegisterActivity is passed as firstQueryMark, so true joins source with "&" instead of
        // "?".
        intent.putExtra("url", getLoadUrl(url, sceneCode, false, isRegisterActivity));
        activity.startActivity(intent);
    }
}
