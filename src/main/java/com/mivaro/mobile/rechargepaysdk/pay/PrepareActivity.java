/*
 * Runs the recharge SDK's preparation screen. It marks the pay SDK as started from recharge,
 * requests cashier data through SdkChannelNetHelper and routes the reply by its response code. A
 * "0000" reply passes the authorization, password-change and slider checks, then opens
 * NewPayEntryActivity with the cashier bean. Other codes open exit dialogs, auth, account-freeze
 * or set-password flows, and the auth, unfreeze and set-password callbacks call initData again on
 * SUCCESS to re-request the data. Network errors end the SDK through errorListener, and onDestroy
 * cancels pending requests.
 */
package com.mivaro.mobile.rechargepaysdk.pay;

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
import com.mivaro.mobile.paysdk.kernel.utils.PaySlidingVerifyUtils;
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
import com.mivaro.mobile.rechargepaysdk.pay.common.net.presenter.SdkChannelNetHelper;
import com.mivaro.mobile.rechargepaysdk.pay.common.util.StringUtil;

import org.json.JSONException;

/**
 * 准备页
 */
public class PrepareActivity extends PaySdkPrepareActivity {
    // 获取收银台数据pageName
    private String statisticPageName;
    // 获取收银台数据requestTag
    private String requestTag;
    // 获取收银台数据startTime
    private long startTime = 0;
    /**
     * Null until the first initData call, which is why onDestroy checks it. The slider-verify
     * success path also uses it to send request type 1004.
     */
    SdkChannelNetHelper<CashierResponseInfoBean> cashierNetHelper;
    // 获取收银台数据等时需要
    private NetDataListener<CashierBean> updateListener;

    /**
     * Logs a failure statistic with the error's class name and message, then ends the SDK without
     * finishing this activity. Only NeedLogonError maps to NEEDLOGON; ServerError,
     * AuthFailureError, TimeoutError and every other error map to FAILURE.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // statisticPageName and requestTag hold the values set by the most recent initData
            // call.
            SnStatisticUtils.fail(statisticPageName, requestTag,
                    error.getClass().getSimpleName(), " $ " + error.getMessage());
            if (error instanceof ServerError || error instanceof AuthFailureError
                    || error instanceof TimeoutError) {
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            } else if (error instanceof NeedLogonError) {
                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
            } else {
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }
        }
    };

    /**
     * The recharge flag is set before super.onCreate, so the superclass's own creation already
     * runs with it set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 标记来自充值SDK
        SNPay.getInstance().setFromRechargeSdk(true);
        super.onCreate(savedInstanceState);
    }


    /**
     * Back presses are ignored, so the screen is left only through the result paths below.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Request code 1 comes from startAccountFreezeActivity.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request 1 returning result code 0 (Activity.RESULT_CANCELED) goes on to the
        // superclass. Any other combination ends the SDK with ABORT and closes this screen.
        if (requestCode == 1 && resultCode == 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            finish();
        }
    }

    /**
     * Re-entered on permission grant, on sendCurrentNetReq and after successful auth, unfreeze or
     * password flows. Each call restarts the statistics timer, shows the loading layout, refreshes
     * the pay switches and sends a new cashier request with the inherited paramBundle.
     */
    @Override
    public void initData() {
        LogUtils.d("PrepareActivity", "initData");
        statisticPageName = "渲染充值收银台";
        // Each call builds a fresh helper and listener. The tag returned when the request is sent
        // is stored in requestTag, so errorListener reports failures against it.
        cashierNetHelper = new SdkChannelNetHelper<>();
        updateListener = new CashierUpdateListener();
        // 统计进入
        SnStatisticUtils.start(statisticPageName);
        // 记录开始时间
        startTime = System.currentTimeMillis();
        // 显示加载页布局
        loadingLayout.setVisibility(View.VISIBLE);
        LogUtils.d("PaySwitchUtil", "渲染充值收银台");
        //获取支付开关
        PaySwitchUtil.startGetPaySwitch(getApplicationContext());
        //获取收银台数据
        requestTag = cashierNetHelper.sendNetRequestWithErrorListener(paramBundle,
                updateListener, errorListener, CashierResponseInfoBean.class);
    }


    /**
     * Cancelling pending requests keeps network callbacks from reaching a destroyed activity. The
     * null check covers a screen destroyed before initData ran.
     */
    @Override
    protected void onDestroy() {
        if (cashierNetHelper != null) {
            cashierNetHelper.cancelPendingRequests();
        }
        super.onDestroy();
    }


    /**
     * Both this permission callback and sendCurrentNetReq start loading through initData, whatever
     * value isPermitted has.
     */
    @Override
    public void onReqPermissionPassed(boolean isPermitted) {
        initData();
    }

    @Override
    protected void sendCurrentNetReq() {
        initData();
    }

    /**
     * Drops replies that arrive after the activity is destroyed, then hands the rest to
     * handleCashierResponse.
     */
    private class CashierUpdateListener implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean respBean) {
            if (ActivityUtil.isActivityDestory(PrepareActivity.this)) {
                return;
            }
            handleCashierResponse(respBean);
        }
    }

    //获取收银台数据成功，处理返回码
    private void handleCashierResponse(CashierBean respBean) {
        // A null reply ends the SDK with ERROR but leaves this activity unfinished.
        if (respBean == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        // Measures the time from the startTime set in initData to now. For example, a start at
        // 1000 ms and a reply at 1450 ms record 450 ms.
        long consumeTime = System.currentTimeMillis() - startTime;
        SnStatisticUtils.success(statisticPageName, consumeTime);
        LogUtils.i("RechargePrepareCashier onUpdate");
        // 业务返回码如果走渲染链路
        if ("0000".equals(respBean.getResponseCode())) {
            // The cast matches the CashierResponseInfoBean class passed when the request was sent.
            CashierResponseInfoBean bean = (CashierResponseInfoBean) respBean.getResponseData();
            // 检查用户授权
            if (checkUserAuthorize(bean.getSecurity())) {
                return;
            }
            // 检查修改密码信息
            if (checkChangePwdInfo(bean)) {
                return;
            }
            // 滑块校验
            if (startSlidingVerify(bean.getSliderTicket(), bean)) {
                return;
            }
            // 保存是否显示重置支付密码
            GlobalUtil.setShowResetPayPwd(bean.isShowResetPayPwd());
            switchActivity(bean);
        } else if ("0052".equals(respBean.getResponseCode())) {
            // Codes 0052 and 0058 both show the one-button exit dialog with the server message.
            showExitDialog(respBean.getResponseMsg());
        } else if ("0058".equals(respBean.getResponseCode())) {
            showExitDialog(respBean.getResponseMsg());
        } else if ("0053".equals(respBean.getResponseCode())) {
            // Code 0053 runs the auth flow with an empty guide URL, with isLogonSuc false and use
            // of the old phone allowed.
            startAuthFlowSkipPhone(respBean.getResponseMsg(), "");
        } else if ("1760".equals(respBean.getResponseCode())) {
            // Code 1760 runs the auth flow with no guide URL, with isLogonSuc true and use of the
            // old phone not allowed.
            startAuthFlow(null, respBean.getResponseMsg(), true, false);
        } else if ("1765".equals(respBean.getResponseCode())) {
            // url stays null when the key is missing, because getString then throws JSONException
            // and the exception is swallowed, or when the value is empty.
            String url = null;
            try {
                if (!TextUtils.isEmpty(respBean.getJsonObject().getString("nineElementGuideUrl"))) {
                    url = respBean.getJsonObject().getString("nineElementGuideUrl");
                }
            } catch (JSONException e) {

            }
            toNewAccountFreeze(url, respBean.getResponseMsg(), true);
        } else if ("1751".equals(respBean.getResponseCode())
                || "1752".equals(respBean.getResponseCode())
                || "1753".equals(respBean.getResponseCode())) {
            // Codes 1751 to 1753 open the account-freeze page.
            startAccountFreezeActivity(respBean.getResponseCode(), respBean.getResponseMsg());
        } else if ("1755".equals(respBean.getResponseCode())
                || "1756".equals(respBean.getResponseCode())
                || "1757".equals(respBean.getResponseCode())
                || "1758".equals(respBean.getResponseCode())) {
            // Codes 1755 to 1758 use the fund-unfreeze library instead.
            showAccountFreeze(respBean.getResponseCode(), respBean.getResponseMsg());
        } else if ("1631".equals(respBean.getResponseCode())) {
            // Code 1631 offers to set a payment password.
            showSetPwdDialog(respBean.getResponseMsg());
        } else {
            // Any unlisted code shows the message as a toast, ends the SDK with ERROR and closes
            // the screen.
            ToastUtil.showMessage(respBean.getResponseMsg());
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            finish();
        }
    }

    /**
     * 显示账号冻结弹窗
     */
    private void showAccountFreeze(final String code, String msg) {
        // Flags by code: 1755 and 1756 set callChannelFlag, 1758 sets changePhoneFlag, and 1757
        // leaves both false.
        boolean changePhoneFlag = false;
        boolean callChannelFlag = false;
        if ("1755".equals(code) || "1756".equals(code)) {
            callChannelFlag = true;
        } else if ("1758".equals(code)) {
            changePhoneFlag = true;
        }
        // GOBACK and ABORT end with ABORT, SUCCESS re-fetches the cashier data, and NEEDLOGON ends
        // with NEEDLOGON. Every other result, FAILURE included, ends with ERROR.
        SNFundUnfreezeManager.getInstance().startFundUnfreezeLib(this, msg, callChannelFlag, changePhoneFlag, new SNFundUnfreezeManager.FundUnfreezeListener() {
            @Override
            public void onFundFreezeCallBack(KernelConfig.SDKResult result) {
                switch (result) {
                    case GOBACK:
                    case ABORT:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        finish();
                        break;
                    case SUCCESS:
                        initData();
                        break;
                    case NEEDLOGON:
                        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                        finish();
                        break;
                    default:
                        SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * The dialog is not cancelable. The cancel button ends the SDK with ABORT, and the "去设置"
     * button starts setPwd before dismissing the dialog.
     */
    private void showSetPwdDialog(String responseMsg) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(bundle, "去设置");
        CustomDialog.setContent(bundle, responseMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                finish();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPwd();
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.show(getSupportFragmentManager(), bundle);
    }

    private void setPwd() {
        PayPwdSdkHelper.setPayPwd(this, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                // Unlike the unfreeze callback, FAILURE maps to FAILURE here, and an unlisted
                // result does nothing, leaving this screen open.
                switch (result) {
                    case GOBACK:
                    case ABORT:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        finish();
                        break;
                    case SUCCESS:
                        initData();
                        break;
                    case NEEDLOGON:
                        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                        finish();
                        break;
                    case FAILURE:
                        SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 跳转账号冻结页
     */
    private void startAccountFreezeActivity(final String code, String msg) {
        // For example, 1751 and 1753 pass needChangePhone true, while 1752 passes false. isOpen is
        // always false.
        Intent intent = new Intent(this, AccountFreezeActivity.class);
        intent.putExtra("tipMsg", msg);
        if ("1751".equals(code)
                || "1753".equals(code)) {
            intent.putExtra("needChangePhone", true);
        } else {
            intent.putExtra("needChangePhone", false);
        }
        intent.putExtra("isOpen", false);
        // Request code 1 is the value that onActivityResult checks for.
        startActivityForResult(intent, 1);
        // The listener is registered after the page is started. Whatever result it later receives,
        // the SDK ends with ABORT and this screen closes.
        SNFundUnfreezeManager.getInstance().setFundUnfreezeListener(new SNFundUnfreezeManager.FundUnfreezeListener() {
            @Override
            public void onFundFreezeCallBack(KernelConfig.SDKResult result) {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                finish();
            }
        });

    }

    /**
     * Sole path from a verified "0000" reply to the main page.
     */
    private void switchActivity(CashierResponseInfoBean result) {
        jumpToMainPage(result);
    }

    /**
     * 跳转主页
     */
    private void jumpToMainPage(CashierResponseInfoBean result) {
        // Passes the full cashier bean as the parcelable extra "cashierBean". Finishing afterwards
        // removes this preparation screen from the back stack.
        Intent intent = new Intent(this, NewPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cashierBean", result);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 用户授权页
     */
    private void startAuthFlow(String nineElementGuideUrl, String tipMsg, boolean isLogonSuc, boolean canUseOldPhone) {
        // Passes the app id from StringUtil. The result mapping matches setPwd: SUCCESS re-fetches
        // and an unlisted result does nothing.
        SNAuthManager.getInstance().startAuthLib(this, tipMsg, nineElementGuideUrl, StringUtil.getAppId(), isLogonSuc, canUseOldPhone, new SNAuthManager.AuthListener() {
            @Override
            public void onAuthCallBack(KernelConfig.SDKResult result) {
                switch (result) {
                    case GOBACK:
                    case ABORT:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        finish();
                        break;
                    case SUCCESS:
                        initData();
                        break;
                    case NEEDLOGON:
                        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
                        finish();
                        break;
                    case FAILURE:
                        SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 用户授权页（可使用原有的手机号）
     */
    private void startAuthFlowSkipPhone(String tipMsg, String nineElementGuideUrl) {
        // The parameter order differs from startAuthFlow, which takes the URL first and the tip
        // message second.
        startAuthFlow(nineElementGuideUrl, tipMsg, false, true);
    }

    /**
     * 弹窗方式提醒退出
     *
     */
    private void showExitDialog(String errMsg) {
        // Non-cancelable dialog with a single confirm button. Confirming ends the SDK with ABORT
        // and closes the screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setContent(bundle, errMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                finish();
            }
        });
        CustomDialog.show(getSupportFragmentManager(), bundle);
    }

    /**
     * 滑块校验
     */
    private boolean startSlidingVerify(String ticket, final CashierResponseInfoBean info) {
        // Returns whatever checkVerifyScroll reports, and handleCashierResponse stops when that
        // value is true. The callbacks below carry the flow on.
        return PaySlidingVerifyUtils.checkVerifyScroll(this, ticket, new PaySlidingVerifyUtils.SNPaySlidingVerifyListener() {
            @Override
            public void onCancel() {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                finish();
            }

            @Override
            public void onSuccess(String verifyToken) {
                // The token and payOrderId are written into the shared paramBundle, which is the
                // same bundle initData sends.
                paramBundle.putString("token", verifyToken);
                paramBundle.putString("payOrderId", info.getOrderInfo().getPayOrderId());
                // Request type 1004 checks the verification. The listener keeps the original
                // cashier data, because this reply is used only for its verify flag.
                cashierNetHelper.sendNetRequest(paramBundle, 1004, new VerifyFlagListener(info), CashierResponseInfoBean.class);
            }

            @Override
            public void onError(String errorMsg) {
                // The toast is shown only for a non-empty message, but the SDK ends with ERROR
                // either way.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showMessage(errorMsg);
                }
                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
                finish();
            }
        });
    }

    /**
     * Handles the 1004 verification reply and keeps the cashier data from the first response,
     * which it uses to open the main page.
     */
    private class VerifyFlagListener implements NetDataListener<CashierBean> {

        private CashierResponseInfoBean cashierInfo;

        public VerifyFlagListener(CashierResponseInfoBean cashierInfo) {
            super();
            this.cashierInfo = cashierInfo;
        }

        @Override
        public void onUpdate(CashierBean respBean) {
            if (ActivityUtil.isActivityDestory(PrepareActivity.this)) {
                return;
            }
            // As with the first reply, a null result ends the SDK with ERROR without finishing
            // this activity.
            if (respBean == null) {
                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
                return;
            }
            // 如果code是0000
            if ("0000".equals(respBean.getResponseCode())) {
                CashierResponseInfoBean resultData = (CashierResponseInfoBean) respBean.getResponseData();
                // A verifyFlag of "1" opens the main page with the stored cashier data. Any other
                // value reruns the slider with the same ticket, repeating until it is verified,
                // cancelled or fails.
                if ("1".equals(resultData.getVerifyFlag())) {
                    GlobalUtil.setShowResetPayPwd(cashierInfo.isShowResetPayPwd());
                    switchActivity(cashierInfo);
                } else {
                    // 滑块校验
                    startSlidingVerify(cashierInfo.getSliderTicket(), cashierInfo);
                }
            } else {
                // A non-"0000" verification reply shows its message and ends the SDK with ERROR
                // without finishing this activity.
                ToastUtil.showMessage(respBean.getResponseMsg());
                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            }
        }
    }
}
