/*
 * Renders the transfer cashier order before the pay page opens. initData sends the cashier request
 * with the base class's paramBundle, and CashierBeanListener routes the reply by response code.
 * Success opens NewPayEntryActivity and finishes this screen, while other codes start an identity
 * check, an account-freeze flow, a set-password dialog or a notice dialog. A side flow that
 * reports SUCCESS calls initData again, so the request is resent; network errors and most other
 * outcomes end the SDK through SDKUtils.exitSDK.
 */
package com.mivaro.mobile.transfersdk.pay.cashierpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.SNAuthManager;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.auth.AccountFreezeActivity;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.GlobalUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PaySdkPrepareActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.transfersdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.transfersdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.transfersdk.pay.config.ConfigNetwork;

import org.json.JSONException;

/**
 * Description：渲染订单
 */
public class CashierPrepareActivity extends PaySdkPrepareActivity {
    /**
     * Tag returned for the cashier request, reported together with failure statistics.
     */
    private String requestTag;
    private String statisticPageName;
    /**
     * Set just before the request is sent; onUpdate reports the time elapsed since then as the
     * success duration.
     */
    private long startTime = 0;
    SdkChannelNetHelper<CashierResponseInfoBean> netHelper;
    private NetDataListener<CashierBean> dataListener;

    /**
     * Every error ends the SDK. A NeedLogonError yields NEEDLOGON, and every other error type,
     * listed or not, yields FAILURE; the class name and message go to statistics first.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            SnStatisticUtils.fail(statisticPageName, requestTag, volleyError.getClass().getSimpleName(),
                    " $ " + volleyError.getMessage());
            LogUtils.d("errorListener", volleyError.getClass().getSimpleName() + ">>> " + volleyError.getMessage());
            if (volleyError instanceof ServerError || volleyError instanceof AuthFailureError || volleyError instanceof TimeoutError) {
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            } else if (volleyError instanceof NeedLogonError) {
                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
            } else {
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }
        }
    };

    /**
     * 开启前置身份验证流程
     * <p>
     * 一般流程
     *
     * @param title
     */
    private void startAuth(String token, String title, boolean forceAuth, boolean switchToFace) {
        // The callback decides what follows the check. SUCCESS resends the cashier request through
        // initData, ABORT and GOBACK both exit as ABORT, and any result not listed takes no
        // action.
        SNAuthManager.getInstance().startAuthLib(this, title, token, StringUtil.getAppId(), forceAuth, switchToFace, new SNAuthManager.AuthListener() {
            @Override
            public void onAuthCallBack(KernelConfig.SDKResult result) {
                switch (result) {
                    case SUCCESS:
                        initData();
                        break;
                    case FAILURE:
                        SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                        break;
                    case NEEDLOGON:
                        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                        break;
                    case ABORT:
                    case GOBACK:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 开户皆冻
     *
     * @param statusCode 帐号状态码
     * @param msg         提示信息
     */
    private void openAccountFreeze(String statusCode, String msg) {
        // The freeze screen starts with request code 1, whose result onActivityResult handles.
        // Codes "1751" and "1753" set needChangePhone, while "1752" and any other code clear it.
        Intent i = new Intent(CashierPrepareActivity.this, AccountFreezeActivity.class);
        i.putExtra("tipMsg", msg);
        if ("1751".equals(statusCode) || "1753".equals(statusCode)) {
            i.putExtra("needChangePhone", true);
        } else {
            i.putExtra("needChangePhone", false);
        }
        i.putExtra("isOpen", false);
        startActivityForResult(i, 1);
        // The unfreeze listener is registered after the screen starts, and it exits with ABORT
        // whatever result it receives.
        SNFundUnfreezeManager.getInstance().setFundUnfreezeListener(new SNFundUnfreezeManager.FundUnfreezeListener() {

            @Override
            public void onFundFreezeCallBack(com.mivaro.mobile.paysdk.kernel.config.KernelConfig.SDKResult result) {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
    }

    private void showNoticeDialog(String title) {

        Bundle dialogBundle = new Bundle();
        // The dialog is marked non-cancelable and has one button, which dismisses it and exits
        // with ABORT.
        dialogBundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(dialogBundle, R.string.paysdk_confrim);
        CustomDialog.setContent(dialogBundle, title);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.show(getSupportFragmentManager(), dialogBundle);
    }

    private void showAccountFreeze(String statusCode, String msg) {
        boolean needChangePhone = false;
        boolean needResetPwd = false;
        // Codes "1755" and "1756" set needChangePhone, "1758" sets needResetPwd, and "1757" leaves
        // both false.
        if ("1755".equals(statusCode) || "1756".equals(statusCode)) {
            needChangePhone = true;
        } else if ("1758".equals(statusCode)) {
            needResetPwd = true;
        }
        SNFundUnfreezeManager.getInstance().startFundUnfreezeLib(this, msg, needChangePhone, needResetPwd, new SNFundUnfreezeManager.FundUnfreezeListener() {
            @Override
            public void onFundFreezeCallBack(KernelConfig.SDKResult result) {
                // SUCCESS resends the request, and the default branch turns FAILURE and any other
                // unlisted result into ERROR.
                switch (result) {
                    case SUCCESS:
                        initData();
                        break;
                    case NEEDLOGON:
                        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                        break;
                    case GOBACK:
                    case ABORT:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        break;
                    default:
                        SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
                }
            }
        });
    }

    private void setPwd() {
        PayPwdSdkHelper.setPayPwd(this, new PayPwdSdkHelper.SNPayPwdListener() {

            @Override
            public void callBack(KernelConfig.SDKResult result) {
                // Unlike the freeze flow, this switch has no default, so a result other than the
                // four listed takes no action.
                switch (result) {
                    case SUCCESS:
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
                }
            }
        });
    }

    private void showSetPwdDialog(String title) {
        Bundle dialogBundle = new Bundle();
        dialogBundle.putBoolean("isCancelable", false);

        CustomDialog.setLeftBtnTxt(dialogBundle, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(dialogBundle, "去设置");
        CustomDialog.setContent(dialogBundle, title);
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
                // setPwd runs before the dialog is dismissed; when it reports SUCCESS, the cashier
                // request is sent again.
                setPwd();
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.show(getSupportFragmentManager(), dialogBundle);
    }

    private void jumpToMainPage(CashierResponseInfoBean bean) {
        Intent intent = new Intent(this, NewPayEntryActivity.class);
        Bundle bundle = new Bundle();
        // The whole response goes over as a Parcelable extra, and finish() then removes this
        // screen so it stays off the back stack behind the pay page.
        bundle.putParcelable("cashierBean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
        SNPay.getInstance().setFromTransferSdk(true);
        finish();
    }


    /**
     * 跳转到收银台页面
     */
    private void switchActivity(CashierResponseInfoBean cashierResponseInfoBean) {
        jumpToMainPage(cashierResponseInfoBean);
    }

    /**
     * 统一收银台数据处理
     */
    private class CashierBeanListener implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean cashierBean) {
            // A reply that arrives after this activity is destroyed is dropped, so no dialog or
            // flow starts on a dead screen.
            if (ActivityUtil.isActivityDestory(CashierPrepareActivity.this)) {
                return;
            }

            if (cashierBean == null) {
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                return;
            }

            // Success statistics are recorded for every non-null reply, whatever its response
            // code.
            long endTime = System.currentTimeMillis();
            SnStatisticUtils.success(statisticPageName, endTime - startTime);
            LogUtils.i("TransferPrepareCashier onUpdate");
            //调用收银台成功,值为0000
            if ("0000".equals(cashierBean.getResponseCode())) {
                CashierResponseInfoBean cashierResponseInfoBean = (CashierResponseInfoBean) cashierBean.getResponseData();
                // When checkUserAuthorize or checkChangePwdInfo returns true, handling stops here
                // and no pay page opens.
                if (checkUserAuthorize(cashierResponseInfoBean.getSecurity())) {
                    return;
                }

                // 检查用户是否需要修改登录密码
                if (checkChangePwdInfo(cashierResponseInfoBean)) {
                    return;
                }

                GlobalUtil.setShowResetPayPwd(cashierResponseInfoBean.isShowResetPayPwd());
                //切换到对应的收银台页面类型
                switchActivity(cashierResponseInfoBean);

                //账户状态异常之情况处理
            } else if ("0053".equals(cashierBean.getResponseCode())) {
                // startAuthFlow takes the message first and the token second. Here it runs a
                // non-forced check with switchToFace true and an empty token, while "1760" below
                // forces the check with a null token.
                startAuthFlow(cashierBean.getResponseMsg(), "");

            } else if ("0052".equals(cashierBean.getResponseCode()) || "0058".equals(cashierBean.getResponseCode())) {
                showNoticeDialog(cashierBean.getResponseMsg());
            } else if ("1760".equals(cashierBean.getResponseCode())) {
                startAuth(null, cashierBean.getResponseMsg(), true, false);
            } else if ("1765".equals(cashierBean.getResponseCode())) {
                String msg = cashierBean.getResponseMsg();
                String url = null;
                try {
                    // getString throws JSONException when the key is absent, which leaves url
                    // null. An empty value also leaves it null, so toNewAccountFreeze gets either
                    // a non-empty url or null.
                    if (!TextUtils.isEmpty(cashierBean.getJsonObject().getString("nineElementGuideUrl"))) {
                        url = cashierBean.getJsonObject().getString("nineElementGuideUrl");
                    }
                } catch (JSONException ignored) {
                }
                toNewAccountFreeze(url, msg, true);

            } else if ("1759".equals(cashierBean.getResponseCode())) {
                // This forced check passes the configured activateCompleteUrl as its token.
                startAuth(ConfigNetwork.getInstance().activateCompleteUrl, cashierBean.getResponseMsg(), true, false);

            } else if ("1751".equals(cashierBean.getResponseCode())
                    || "1752".equals(cashierBean.getResponseCode())
                    || "1753".equals(cashierBean.getResponseCode()))//开户异常和打款异常
            {
                openAccountFreeze(cashierBean.getResponseCode(), cashierBean.getResponseMsg());
            } else if ("1755".equals(cashierBean.getResponseCode())
                    || "1756".equals(cashierBean.getResponseCode())
                    || "1757".equals(cashierBean.getResponseCode())
                    || "1758".equals(cashierBean.getResponseCode())) { // 账户冻结
                showAccountFreeze(cashierBean.getResponseCode(), cashierBean.getResponseMsg());
            } else if ("1631".equals(cashierBean.getResponseCode())) { // 首次支付密码未设置
                showSetPwdDialog(cashierBean.getResponseMsg());
            } else {
                // Any code not matched above shows the server message and exits with ERROR.
                ToastUtil.showMessage(cashierBean.getResponseMsg());
                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            }
        }
    }

    private void startAuthFlow(String msg, String token) {
        // Reorders the arguments: msg becomes startAuth's title and token becomes its token.
        startAuth(token, msg, false, true);
    }

    /*初始化网络请求配置*/
    @Override
    public void initData() {
        // Each call creates a new helper and listener that replace those from an earlier call, so
        // onDestroy cancels pending requests only on the latest helper.
        statisticPageName = "渲染转账收银台";

        netHelper = new SdkChannelNetHelper<>();
        dataListener = new CashierBeanListener();
        SnStatisticUtils.start(statisticPageName);
        // Shows the base class's loading view and starts fetching pay switches before the request
        // goes out.
        loadingLayout.setVisibility(View.VISIBLE);
        LogUtils.d("PaySwitchUtil", "渲染转账收银台");
        PaySwitchUtil.startGetPaySwitch(getApplicationContext());
        startTime = System.currentTimeMillis();
        // The returned tag is kept for failure statistics, and setTrans2Account is set only after
        // the request has been queued.
        requestTag = netHelper.sendNetRequestWithErrorListener(paramBundle, dataListener, errorListener, CashierResponseInfoBean.class);
        SNPay.getInstance().setTrans2Account(true);
    }

    /**
     * Back presses are consumed without calling super, so this screen closes only through the
     * flows above.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 0, the value of Activity.RESULT_CANCELED, is passed
        // to the base class. Any other pair, from this request or another one, exits with ABORT.
        if (requestCode == 1 && resultCode == 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transfer flag is set before super.onCreate, so it is already true while the base
        // class's onCreate runs.
        SNPay.getInstance().setFromTransferSdk(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (netHelper != null) {
            // Cancels the latest helper's pending requests before the base class tears down.
            netHelper.cancelPendingRequests();
        }
        super.onDestroy();
    }

    @Override
    protected void sendCurrentNetReq() {
        // The base class's request hook restarts the whole flow through initData.
        initData();
    }

    /**
     * initData runs whether success is true or false.
     */
    @Override
    public void onReqPermissionPassed(boolean success) {
        //初始化数据
        initData();
    }
}
