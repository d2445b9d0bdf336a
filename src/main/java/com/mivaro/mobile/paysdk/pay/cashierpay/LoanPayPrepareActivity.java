/*
 * Starts a loan payment: initData builds the loan network helper and listener, then sends the
 * prepay query once the permission check passes. The reply reaches PrepareCashier and then
 * onUpdateAction, which branches on the response code. Success hands the response bean to
 * LoanPayEnterActivity and finishes this screen. Freeze codes open freeze screens, and 1631 offers
 * to set a payment password. Other codes and network errors exit the SDK. A successful password
 * setup re-runs initData, and a SUCCESS or FAILURE from the password change guide re-sends the
 * query; pending requests are cancelled on back and on destroy.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.auth.AccountFreezeActivity;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.change_guide.PayPwdChangeGuideManager;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.GlobalUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkLoanNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.LoanPayEnterActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import org.json.JSONException;

public class LoanPayPrepareActivity extends PaySdkPrepareActivity {
    /**
     * Null until initData runs, which is why onBackPressed and onDestroy check it before
     * cancelling requests.
     */
    private SdkNetDataHelperBuilder<CashierLoanResponseInfoBean> mPrepareNetDataHelperBuilder;
    /**
     * Receives a generic CashierBean whose response data is cast to CashierLoanResponseInfoBean in
     * onUpdateAction.
     */
    private NetDataListener<CashierBean> mPrepareCashier;
    /**
     * 统一错误处理
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // NeedLogonError maps to NEEDLOGON; every other error type stores its readable message
            // and exits with FAILURE.
            if (error instanceof ServerError || error instanceof AuthFailureError || error instanceof TimeoutError) {
                //服务端返回错误或网络不给力
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(error));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            } else if (error instanceof NeedLogonError) {
                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
            } else {
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(error));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }
        }
    };

    @Override
    public void initData() {
        LogUtils.d("LoanPayPrepareActivity", "initData");
        // Both objects are recreated on every call, so setPwd's re-run of initData starts from a
        // fresh helper and listener.
        mPrepareNetDataHelperBuilder = new SdkLoanNetHelper<>();
        mPrepareCashier = new PrepareCashier();
        sendNetReq();
    }

    @Override
    protected void sendCurrentNetReq() {
        sendNetReq();
    }

    @Override
    public void onReqPermissionPassed(boolean RequestPermissionPassed) {
        // When the permission was granted the request goes out directly; otherwise sendNetReq runs
        // the permission check again.
        if (RequestPermissionPassed) {
            mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListener(paramBundle,
                    0, mPrepareCashier, errorListener, CashierLoanResponseInfoBean.class);
        } else {
            sendNetReq();
        }
    }

    /**
     * 发起查询支付信息的网络请求
     */
    private void sendNetReq() {
        // The same request is passed as a callback to isPermissionPassed and is also sent here at
        // once when that check returns true.
        if (isPermissionPassed(() ->
                mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListener(paramBundle, 0, mPrepareCashier, errorListener, CashierLoanResponseInfoBean.class)
        )) {
            mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListener(paramBundle,
                    0, mPrepareCashier, errorListener, CashierLoanResponseInfoBean.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds nothing beyond the superclass call; the request parameters in paramBundle are not
        // written to outState here.
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取预支付信息后的处理
     */
    private class PrepareCashier implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashier) {
            // A reply can arrive after the activity is gone, so it is dropped rather than starting
            // screens from a dead context.
            if (ActivityUtil.isActivityDestory(LoanPayPrepareActivity.this)) {
                return;
            }
            onUpdateAction(cashier);
        }
    }

    private void onUpdateAction(CashierBean cashier) {
        // A null reply exits with ERROR rather than FAILURE, which distinguishes it from the
        // network-error path.
        if (null == cashier) {
            SNPay.getInstance().setPayErrorMsg("系统繁忙，请稍后再试");
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        if ("0000".equals(cashier.getResponseCode())) {
            CashierLoanResponseInfoBean rspParamBean = (CashierLoanResponseInfoBean) cashier.getResponseData();
            // The || short-circuits, so the change-password guide is checked only when the
            // authorization check did not already take over; either one returning true leaves the
            // flow to its own callback.
            if (checkUserAuthorize(rspParamBean.getSecurity()) || checkChangePwdInfo(rspParamBean)) {
                return;
            }
            GlobalUtil.setShowResetPayPwd(rspParamBean.isShowResetPayPwd());
            Intent i = new Intent(LoanPayPrepareActivity.this, LoanPayEnterActivity.class);
            Bundle b = new Bundle();
            // The key "cashierBean" is the same one LoanSmsActivity saves and restores later in
            // the flow.
            b.putParcelable("cashierBean", rspParamBean);
            i.putExtras(b);
            startActivity(i);
            // Finishing removes this screen, so pressing back on the entry screen does not return
            // here.
            finish();
        } else if ("1751".equals(cashier.getResponseCode())
                || "1752".equals(cashier.getResponseCode())
                || "1753".equals(cashier.getResponseCode())) {
            showAccountFreeze(cashier.getResponseCode(), cashier.getResponseMsg());
        } else if ("1765".equals(cashier.getResponseCode())) {
            String tipMsg = cashier.getResponseMsg();
            String guideUrl = null;
            try {
                // getString throws JSONException when the key is missing, which is caught, so
                // guideUrl stays null and the freeze screen is still shown.
                if (!TextUtils.isEmpty((cashier.getJsonObject().getString("nineElementGuideUrl")))) {
                    guideUrl = cashier.getJsonObject().getString("nineElementGuideUrl");
                }
            } catch (JSONException e) {
            }
            toNewAccountFreeze(guideUrl,tipMsg,true);//展示新的freeze,获取九元素访问地址

        } else if ("1631".equals(cashier.getResponseCode())) {
            showSetPwdDialog(cashier.getResponseMsg());
        } else {
            SNPay.getInstance().setPayErrorMsg(cashier.getResponseMsg());
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
        }
    }

    private void showAccountFreeze(String code, String msg) {
        Intent intent = new Intent(LoanPayPrepareActivity.this, AccountFreezeActivity.class);
        intent.putExtra("tipMsg", msg);
        // Codes 1751 and 1753 set needChangePhone to true, and 1752 sets it to false.
        if ("1751".equals(code) ||
                "1753".equals(code)) {
            intent.putExtra("needChangePhone", true);
        } else {
            intent.putExtra("needChangePhone", false);
        }
        // Request code 1 is what onActivityResult checks for this screen's return.
        startActivityForResult(intent, 1);
    }

    /**
     * 设置支付密码
     */
    private void showSetPwdDialog(String tipMsg) {
        Bundle b = new Bundle();
        // The dialog cannot be dismissed without a choice, so the user must either abort or go on
        // to set a password.
        b.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(b, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(b, R.string.paysdk_nopwd_tip);
        CustomDialog.setContent(b, tipMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPwd();
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.show(getSupportFragmentManager(), b);
    }

    private void setPwd() {
        PayPwdSdkHelper.setPayPwd(this, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                // Only the five listed results are handled; any other value leaves the user on
                // this screen with no action.
                switch (result) {
                    case SUCCESS:
                        // After the password is set, initData rebuilds the helper and sends the
                        // prepay query again.
                        initData();
                        break;
                    case GOBACK:
                    case ABORT:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        break;
                    case NEEDLOGON:
                        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                        break;
                    case FAILURE:
                        SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mPrepareNetDataHelperBuilder != null) {
            // Cancelling first keeps a late reply from reaching PrepareCashier after the SDK has
            // exited; super is not called, so leaving is done through exitSDK.
            mPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch calls super; only resultCode 2 additionally exits with ABORT, whatever the
        // request code.
        if (requestCode == 1 && resultCode == 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == 2) {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPrepareNetDataHelperBuilder != null) {
            mPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        super.onDestroy();
    }

    /**
     * 检查是否需要引导修改支付密码
     */
    protected boolean checkChangePwdInfo(CashierLoanResponseInfoBean responseInfoBean) {
        // The guide is shown only when ifChangePwd is exactly "0"; a null bean, a null info object
        // or any other value returns false and the normal flow continues.
        if (responseInfoBean != null
                && responseInfoBean.getChangePwdInfo() != null
                && !TextUtils.isEmpty(responseInfoBean.getChangePwdInfo().getIfChangePwd())
                && "0".equals(responseInfoBean.getChangePwdInfo().getIfChangePwd())) {
            Bundle bundle = new Bundle();
            bundle.putString("operationTokenNo",responseInfoBean.getOperationTokenNo());
            PayPwdChangeGuideManager.getInstance().routeToPwdChangeGuide(this, bundle, result -> {
                if (KernelConfig.SDKResult.SUCCESS.equals(result)) {
                    // Both the SUCCESS and FAILURE outcomes record the same statistic label and
                    // then re-query, so the cashier is rebuilt from fresh data.
                    SnStatisticUtils.start("\u91cd\u8d77\u6e32\u67d3\u6536\u94f6\u53f0");
                    sendNetReq();
                } else if (KernelConfig.SDKResult.FAILURE.equals(result)) {
                    //设置密码失败重新获取支付信息
                    SnStatisticUtils.start("\u91cd\u8d77\u6e32\u67d3\u6536\u94f6\u53f0");
                    sendNetReq();
                } else if (KernelConfig.SDKResult.ABORT.equals(result)) {
                    // ABORT and GOBACK both end the SDK with ABORT.
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                } else if (KernelConfig.SDKResult.GOBACK.equals(result)) {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            });
            return true;
        } else {
            return false;
        }
    }
}
