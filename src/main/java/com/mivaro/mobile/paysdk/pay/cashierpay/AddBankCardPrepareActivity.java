/*
 * Runs a waiting step before a bank card is added for quick pay. initData creates the network
 * helper and its listener, then sends the prepare request through the permission-gated sendNetReq.
 * A late result is dropped once the activity is destroyed. Otherwise onUpdateAction runs the
 * authorization, risk-unfreeze, visitor-upgrade and password-change checks, and any of them may
 * take over the flow. If none does, it opens QPayFirstActivity with the response and finishes.
 * Network errors go to errorListener, which exits the SDK, and back press or destroy cancel
 * pending requests.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkAddBCNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.PaySdkPrepareErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayFirstActivity;

/**
 * 快捷支付新增银行卡的等待中间页面
 */
public class AddBankCardPrepareActivity extends PaySdkPrepareActivity {
    public static final String TAG = "AddBankCardPrepareActivity";

    /**
     * Passed to every prepare request, so initData must create it before sendNetReq runs.
     */
    private NetDataListener<CashierBean> mPrepareCashier;

    private SdkNetDataHelperBuilder<CashierResponseInfoBean> mPrepareNetDataHelperBuilder;

    /**
     * Kept in a field because the visitor-upgrade callback reads it later, after onUpdateAction
     * has returned.
     */
    CashierResponseInfoBean cashierResponse;
    @Override
    public void initData() {
        LogUtils.d(TAG, "initData");
        mPrepareNetDataHelperBuilder = new SdkAddBCNetHelper<CashierResponseInfoBean>();
        mPrepareCashier = new PrepareCashier();
        sendNetReq();
    }

    private class PrepareCashier implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean obj) {
            // Stops the result from reaching an activity that is already finishing or destroyed.
            if (ActivityUtil.isActivityDestory(AddBankCardPrepareActivity.this)) {
                return;
            }
            onUpdateAction(obj);
        }
    }
    private void onUpdateAction(CashierBean cashierBean) {
        LogUtils.d(TAG, "onUpdateAction");
        // A null response is treated as a busy system: the SDK sets a fixed message and exits with
        // ERROR.
        if (cashierBean == null) {
            SNPay.getInstance().setPayErrorMsg("系统繁忙，请稍后再试");
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        // Only "0000" counts as success here; every other code is passed to
        // PaySdkPrepareErrorHandler.
        if ("0000".equals(cashierBean.getResponseCode())) {
            cashierResponse = (CashierResponseInfoBean)cashierBean.getResponseData();
            // Each check returns true when it has taken over the flow, so the chain stops at the
            // first one that does; the order of the checks matters.
            if(checkUserAuthorize(cashierResponse.getSecurity())){
                return;
            }
            if(checkRiskUserUnfreeze(cashierResponse.getUnfreezeInfo())){
                return;
            }
            // When the visitor check takes over, the flow continues in this callback. SUCCESS
            // opens the same QPayFirstActivity page as the normal path, and any other result
            // aborts the SDK.
            if (checkVisitorAccount(this, cashierResponse.getVisitorUpgradeInfo(), new CheckVisitorAccountCallback() {
                @Override
                public void onUpdate(KernelConfig.SDKResult obj) {
                    LogUtils.d(TAG, "getVisitorUpgradeInfo: " + obj);
                    if (obj == KernelConfig.SDKResult.SUCCESS) {
                        LogUtils.d(TAG, "getVisitorUpgradeInfo success");
                        Intent newAddCardIntent = new Intent(AddBankCardPrepareActivity.this, QPayFirstActivity.class);
                        Bundle extras = new Bundle();
                        extras.putParcelable("cashierBean", cashierResponse);
                        extras.putBoolean("isFrontCashier", true);
                        newAddCardIntent.putExtras(extras);
                        startActivity(newAddCardIntent);
                        finish();
                    }else{
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                }
            })){
                return;
            }
            if (checkChangePwdInfo(cashierResponse)) {
                return;
            }
            // The response goes on as "cashierBean" with isFrontCashier set to true; finish
            // removes this waiting page from the back stack.
            Intent newAddCardIntent = new Intent(this, QPayFirstActivity.class);
            Bundle extras = new Bundle();
            extras.putParcelable("cashierBean", cashierResponse);
            extras.putBoolean("isFrontCashier", true);
            newAddCardIntent.putExtras(extras);
            startActivity(newAddCardIntent);
            finish();
        } else {
            PaySdkPrepareErrorHandler handler = new PaySdkPrepareErrorHandler(this);
            handler.handlePrepareError(cashierBean);
        }
    }

    private void sendNetReq() {
        // Sends at once when isPermissionPassed returns true. Otherwise the request goes out only
        // when onCustomAgree fires or onReqPermissionPassed is called.
        if(isPermissionPassed(new OnCustomPermissionListener() {
            @Override
            public void onCustomAgree() {
                mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListener(paramBundle, 0, mPrepareCashier,errorListener, CashierResponseInfoBean.class);

            }
        })){
            mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListener(paramBundle, 0, mPrepareCashier,errorListener, CashierResponseInfoBean.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The null guard is there because the helper is assigned only in initData.
        if (mPrepareNetDataHelperBuilder != null) {
            mPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        // Back always ends the SDK with ABORT, whether or not a request was still in flight.
        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
    }

    @Override
    protected void onDestroy() {
        if (mPrepareNetDataHelperBuilder != null) {
            mPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        super.onDestroy();
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Server, auth-failure and timeout errors follow the same steps as the final else
            // branch: upload the error against the addCard.do URL, set the message, and exit with
            // FAILURE. Only NeedLogonError differs; it exits with NEEDLOGON and uploads nothing.
            if (error instanceof ServerError || error instanceof AuthFailureError || error instanceof TimeoutError) {
                FunctionUtils.uploadSysNetErr(ConfigNetwork.getInstance().sdkServiceUrl + "frontCashier/addCard.do", error);
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(error));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            } else if (error instanceof NeedLogonError) {
                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
            } else {
                FunctionUtils.uploadSysNetErr(ConfigNetwork.getInstance().sdkServiceUrl + "frontCashier/addCard.do", error);
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(error));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }

        }
    };
    
    @Override
    public void onReqPermissionPassed(boolean isGranted){
        // When granted, the request is sent directly. When denied, sendNetReq runs again, which
        // repeats the permission check.
        if(isGranted){
            mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListener(paramBundle, 0, mPrepareCashier,errorListener, CashierResponseInfoBean.class);
        }else{
            sendNetReq();
        }
    }

    @Override
    protected void sendCurrentNetReq() {
        // Reuses the permission-gated path, so a resend behaves like the first send.
        sendNetReq();
    }
}
