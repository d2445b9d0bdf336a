package com.mivaro.mobile.paysdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.cashierpay.CashierPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.DirectPayPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台入口：pay拉起标准收银台，directPay拉起直接支付；结束时通过CashierInterface回调结果。
 */
public class SNPay {
    private static final String TAG = "SNPay";
    private static SNPay instance;

    public enum SDKResult {
        SUCCESS, FAILURE, ABORT, NEEDLOGON, ERROR, UPDATE, CONTINUE_PAY_TIMEOUT, ADD_CARD_SUCCESS, ADD_CARD_SUCCESS_PAY_FAIL
    }

    /**
     * 收银台里需要打开外部H5时，交给宿主的页面加载
     */
    public interface PayWapInterface {
        void loadPayWap(String url);
    }

    private boolean sdkStarted;
    private CashierInterface cashierInterface;
    private PayWapInterface payWapInterface;
    private Bundle payBundle;
    private long paymentStartTime;
    private String payOrderId;
    private String paySuccessUrl;
    private String payErrorMsg;
    private String disableReason;
    private boolean firstQuickPayment;
    private boolean fromTransferSdk;
    private boolean fromRechargeSdk;
    private boolean trans2Account;
    private boolean inFaceVerify;
    private RetentionInfo retentionInfo;

    public boolean isDirectPay;
    public boolean isUnbindAccount;
    public boolean hasVerifyPwd;
    public String payModeTips;
    public String lastShowCashierSerialNo;
    public String loanPayWhiteToken;
    public String selectInstallment;

    public static synchronized SNPay getInstance() {
        if (instance == null) {
            instance = new SNPay();
        }
        return instance;
    }

    public void setCashierInterface(CashierInterface cashierInterface) {
        this.cashierInterface = cashierInterface;
    }

    public void setPayWapInterface(PayWapInterface payWapInterface) {
        this.payWapInterface = payWapInterface;
    }

    public boolean hasPayWapInterface() {
        return payWapInterface != null;
    }

    public void loadPaywapOutside(String url) {
        if (payWapInterface != null) {
            payWapInterface.loadPayWap(url);
        }
    }

    /**
     * 标准收银台
     */
    public void pay(Bundle bundle, Activity activity) {
        start(bundle, activity, CashierPrepareActivity.class, false);
    }

    /**
     * 直接支付
     */
    public void directPay(Bundle bundle, Activity activity) {
        start(bundle, activity, DirectPayPrepareActivity.class, true);
    }

    private void start(Bundle bundle, Activity activity, Class<? extends Activity> entry, boolean direct) {
        if (sdkStarted) {
            LogUtils.d(TAG, "multi pay start");
            SnStatisticUtils.log(TAG, "pay multi start");
            return;
        }
        reset();
        sdkStarted = true;
        isDirectPay = direct;
        payBundle = bundle == null ? new Bundle() : bundle;
        paymentStartTime = System.currentTimeMillis();
        Intent intent = new Intent(activity, entry);
        intent.putExtras(payBundle);
        activity.startActivity(intent);
    }

    private void reset() {
        payOrderId = null;
        paySuccessUrl = null;
        payErrorMsg = null;
        disableReason = null;
        firstQuickPayment = false;
        fromTransferSdk = false;
        fromRechargeSdk = false;
        trans2Account = false;
        inFaceVerify = false;
        retentionInfo = null;
        isUnbindAccount = false;
        hasVerifyPwd = false;
        payModeTips = null;
        lastShowCashierSerialNo = null;
        loanPayWhiteToken = null;
        selectInstallment = null;
    }

    /**
     * 收银台结束：回调结果后清理本次支付的状态
     */
    public void payUpdate(SDKResult result) {
        sdkStarted = false;
        Map<String, Object> info = new HashMap<>();
        info.put("payOrderId", payOrderId);
        info.put("paySuccessUrl", paySuccessUrl);
        info.put("payErrorMsg", payErrorMsg);
        info.put("disableReason", disableReason);
        info.put("isFirstQuickPayment", firstQuickPayment);
        info.put("retentionInfo", retentionInfo);
        CashierInterface callback = cashierInterface;
        cashierInterface = null;
        payWapInterface = null;
        if (callback != null) {
            callback.onCashierUpdate(result, info);
        } else {
            LogUtils.d(TAG, "cashierInterface == null");
        }
    }

    public Bundle getPayBundle() {
        return payBundle;
    }

    public long getPaymentStartStime() {
        return paymentStartTime;
    }

    /**
     * 外部商户拉起（调用方在参数里标记isFromExternal）
     */
    public boolean isFromExternal() {
        return payBundle != null && payBundle.getBoolean("isFromExternal");
    }

    public boolean isEpa() {
        return PayKernelApplication.isEpa();
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPaySuccessUrl(String paySuccessUrl) {
        this.paySuccessUrl = paySuccessUrl;
    }

    public void setPayErrorMsg(String payErrorMsg) {
        this.payErrorMsg = payErrorMsg;
    }

    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    public void setFirstQuickPayment(boolean firstQuickPayment) {
        this.firstQuickPayment = firstQuickPayment;
    }

    public void setRetentionInfo(RetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    public void setFromTransferSdk(boolean fromTransferSdk) {
        this.fromTransferSdk = fromTransferSdk;
    }

    public void setFromRechargeSdk(boolean fromRechargeSdk) {
        this.fromRechargeSdk = fromRechargeSdk;
    }

    public void setTrans2Account(boolean trans2Account) {
        this.trans2Account = trans2Account;
    }

    public boolean isTrans2Account() {
        return trans2Account;
    }

    public void setInFaceVerify(boolean inFaceVerify) {
        this.inFaceVerify = inFaceVerify;
    }
}
