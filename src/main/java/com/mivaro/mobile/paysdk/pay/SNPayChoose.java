/*
 * Coordinates choosing a payment card through one shared instance. showRecommend and
 * choosePayChannel both check the bundle's "recommendInfo", open PayPDPChooseActivity and keep the
 * caller's callback. While that page runs, the setters store the chosen response beans and the
 * result. chooseUpdate then passes the result and both beans to the callback, and clears the
 * callback and beans. The sdkStarted flag turns away a repeated entry, but only if it was raised
 * in the foreground; reset lowers it without touching the callback.
 */
package com.mivaro.mobile.paysdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPSecResponseBean;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.pdp.PayPDPChooseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述： 挑卡工具类，工具类单例
 */
public class SNPayChoose {
    private static SNPayChoose instance;
    /**
     * Raised by jumpToChoosePage only when the app is in the foreground; chooseUpdate or reset
     * lower it.
     */
    private boolean sdkStarted = false;
    private CashierChooseInterface cashierCallback;
    private PayModesPDPResponseBean chooseResponseBean;
    private PayModesPDPSecResponseBean secChooseResponseBean;
    /**
     * Kept across deliveries, because clearCallback does not reset it.
     */
    private SNPay.SDKResult sdkResult;

    private void clearCallback() {
        cashierCallback = null;
        clearResponseBeans();
    }

    private Map<String, Object> buildResultMap() {
        Map<String, Object> result = new HashMap<>();
        // Both keys are always present, but either value is null when its setter was not called
        // since the last clear.
        result.put("ChooseResponseBean", chooseResponseBean);
        result.put("SecChooseResponseBean", secChooseResponseBean);
        return result;
    }

    private boolean isRecommendInfoIllegal(Bundle bundle) {
        Parcelable recommendInfo = bundle.getParcelable("recommendInfo");
        // && binds tighter than ||, so this reads: null, or neither bean type; for example, a
        // PayModesPDPSecResponseBean passes and any other Parcelable fails.
        if (recommendInfo == null || !(recommendInfo instanceof PayModesPDPResponseBean)
                && !(recommendInfo instanceof PayModesPDPSecResponseBean)) {
            return true;
        }
        return false;
    }

    private void jumpToChoosePage(Bundle bundle, Activity context) {
        if (isRecommendInfoIllegal(bundle)) {
            SDKUtils.exitChooseSDK( SNPay.SDKResult.FAILURE);
            return;
        }
        // A launch from the background leaves the flag false, so a second entry is not turned
        // away.
        if (!ActivityUtil.isAppBackground()) {
            setSDKStart(true);
        }
        Intent intent = new Intent(context, PayPDPChooseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    private void clearResponseBeans() {
        chooseResponseBean = null;
        secChooseResponseBean = null;
    }


    /**
     * Lazily builds the one instance; being synchronized, two first calls cannot create two
     * instances.
     */
    public synchronized static SNPayChoose getInstance() {
        if (instance == null) {
            instance = new SNPayChoose();
        }
        return instance;
    }

    /**
     * 卡bin挑卡的的入口
     *
     * @param string
     * @param context
     */
    public void choosePayChannel(Bundle string, Activity context, CashierChooseInterface cashierInterface) {
        if (!isSDKStart()) {
            jumpToChoosePage(string, context);
            // Stored after the jump attempt, so a rejected bundle still leaves this callback set.
            this.cashierCallback = cashierInterface;
        } else {
            LogUtils.d("SNPayChoose", "multi " + " start");
            SnStatisticUtils.log("SNPayChoose", "choosePayChannel  multi  start");

        }
    }


    public   void chooseUpdate(){
        // Lowers the flag before reporting, so the callback may start a new flow; the callback and
        // beans are then dropped so the next flow starts empty.
        setSDKStart(false);
        if (cashierCallback != null) {
            cashierCallback.onCompeleted(sdkResult, buildResultMap());
        } else {
            LogUtils.d("SNPayChoose", "cashierChooseInterface ==null");
        }
        clearCallback();
    }

    /**
     * 判断SDk是否已经开启
     *
     * @return
     */
    public boolean isSDKStart() {
        return sdkStarted;
    }

    /**
     * 重置
     */
    public void reset() {
        // Only lowers the flag; the callback, beans and result stay until chooseUpdate.
        setSDKStart(false);
    }


    public void setPayModesPDPResponseBean(PayModesPDPResponseBean bean) {
        this.chooseResponseBean = bean;
    }

    public void setPayModesPDPSecResponseBean(PayModesPDPSecResponseBean bean) {
        this.secChooseResponseBean = bean;
    }


    /**
     * 设置SDK启动状态
     *
     * @param start
     */
    public void setSDKStart(boolean start) {
        this.sdkStarted = start;
    }

    /**
     * 设置SDK的返回值
     *
     * @param result
     */
    public void setSdkResult(SNPay.SDKResult result) {
        this.sdkResult = result;
    }

    /**
     * 挑卡推荐的入口
     *
     * @param string
     * @param context
     */
    public void showRecommend(Bundle string, Activity context, CashierChooseInterface cashierInterface) {

        // Same path as choosePayChannel; only the log text differs.
        if (!isSDKStart()) {
            jumpToChoosePage(string, context);
            this.cashierCallback = cashierInterface;
        } else {
            LogUtils.d("SNPayChoose", "multi " + " start");
            SnStatisticUtils.log("SNPayChoose", "showRecommend  multi  start");
        }
    }

    /**
     * 挑卡完成的回调接口
     */
    public interface CashierChooseInterface {
        void onCompeleted(SNPay.SDKResult status, Map<String, Object> result);
    }

}
