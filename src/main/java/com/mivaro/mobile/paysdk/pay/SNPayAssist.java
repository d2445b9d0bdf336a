/*
 * Coordinates the single-click assist cashier through one shared instance. openSingleClickPay
 * checks the bundle, opens PayAssistScpPrepareActivity and keeps the caller's callback.
 * setSdkResult later records the outcome, and assistUpdate hands it to that callback and drops it,
 * while finishSdk ends the flow without reporting. The sdkStarted flag turns away a second open
 * while one runs, but it is raised only when the app is in the foreground.
 */
package com.mivaro.mobile.paysdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.PayAssistScpPrepareActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述： 协助收银台
 * <p>
 */
public class SNPayAssist {
    private static SNPayAssist instance;
    /**
     * True while a flow is under way; assistUpdate, finishSdk or setSDKStart(false) lower it.
     */
    private boolean sdkStarted = false;
    private CashierAssistInterface cashierCallback;
    /**
     * Outcome handed to the callback; it is not cleared after delivery, so it stays until the next
     * setSdkResult.
     */
    private SDKResult sdkResult;

    private void clearCallback() {
        cashierCallback = null;
        onReset();
    }

    private void onReset(){
        //ignore
    }

    /**
     * Always a new empty map, so the assist flow reports only the status.
     */
    private Map<String, Object> buildResultMap() {
        Map<String, Object> result = new HashMap<>();
        return result;
    }

    /**
     * Lazily builds the one instance; being synchronized, two first calls cannot create two
     * instances.
     */
    public synchronized static SNPayAssist getInstance() {
        if (instance == null) {
            instance = new SNPayAssist();
        }
        return instance;
    }

    private boolean isSingleClickArgIllegal(Bundle bundle) {
        // Rejects a null bundle, or one whose "sysInfo" string is missing or empty.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("sysInfo"))) {
            return true;
        }
        return false;
    }

    private void jumpToSingleClickPage(Bundle bundle, Activity context) {
        if (isSingleClickArgIllegal(bundle)) {
            SDKUtils.exitAssistSDK(SDKResult.FAILURE);
            return;
        }
        // A launch while the app is in the background leaves the flag false, so a later open is
        // not turned away.
        if (!ActivityUtil.isAppBackground()) {
            setSDKStart(true);
        }
        Intent intent = new Intent(context, PayAssistScpPrepareActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 拉起更新
     */
    public void assistUpdate() {
        setSDKStart(false);
        if (cashierCallback != null) {
            // Passes whatever setSdkResult last stored, which is null if it was never called.
            cashierCallback.onCompeleted(sdkResult, buildResultMap());
        } else {
            LogUtils.d("SNPayAssist", "cashierChooseInterface ==null");
        }
        clearCallback();
    }

    /**
     * 结束协助收银台，不回调结果
     */
    void finishSdk() {
        setSDKStart(false);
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
     * 开启单击支付协助收银台
     *
     * @param string
     * @param context
     */
    public void openSingleClickPay(Bundle string, Activity context, CashierAssistInterface cashierInterface) {
        if (!isSDKStart()) {
            jumpToSingleClickPage(string, context);
            // Set after the jump attempt, so the callback is kept even when the bundle was
            // rejected.
            cashierCallback = cashierInterface;
        } else {
            LogUtils.d("SNPayAssist", "multi openSingleClickPay");
            SnStatisticUtils.log("SNPayAssist", "openSingleClickPay  multi  start");
        }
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
    public void setSdkResult(SDKResult result) {
        this.sdkResult = result;
    }

    public enum SDKResult {
        SUCCESS, FAILURE, ABORT, TIMEOUT
    }

    public interface CashierAssistInterface {
        void onCompeleted(SDKResult status, Map<String, Object> result);
    }
}
