/*
 * Renders the direct-pay cashier and sends the user into the right payment step. initData sends a
 * render request, and PrepareCashier hands the response to onUpdateAction. That method runs a
 * fixed chain of checks, and the first one that takes over the flow stops it; if none does, the
 * result is a password dialog, a bank-status dialog, a DirectPayFragment or
 * DirectPayEnteryActivity. The listener in mPrepareCashier and the two net-helper fields decide
 * how the next sendNetReq is sent and handled. If the user backs out of a fast-pay guide,
 * initCommonPay or initPreFastPay swaps these fields and sends the request again, and the common
 * result opens NewPayEntryActivity.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.epa.kits.view.CustomAlertDialog;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.GlobalUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.ThreeButtonCustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.TwoButtonCustomDialog;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.PreSingleClickPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkFrontCashierNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.DirectPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.directPay.DirectPayFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.SNRxfVerifyOpenManager;
import com.mivaro.mobile.paysdk.pay.common.ContinuePayDialog;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.PaySdkPrepareErrorHandler;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.SdkPreferenceUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description: 渲染车三支付收银台
 */
public class DirectPayPrepareActivity extends PaySdkPrepareActivity {

    /**
     * Listener passed to every render request. It is replaced by initCommonPay and initPreFastPay,
     * so the same sendNetReq call ends in onUpdateAction or in onCommonUpdateAction depending on
     * which listener is set.
     */
    private NetDataListener<CashierBean> mPrepareCashier;
    /**
     * 网络请求
     */
    private SdkFrontCashierNetHelper<CashierResponseInfoBean> mPrepareNetDataHelperBuilder;
    /**
     * Stays null until initCommonPay sets it. While it is null, every send uses
     * mPrepareNetDataHelperBuilder; once it is set, it takes precedence for each later request
     * from this activity.
     */
    private SdkNetDataHelperBuilder<CashierResponseInfoBean> mPrepareCommonNetDataHelperBuilder;
    /**
     * Label reported with the success and failure statistics. initCommonPay and initPreFastPay
     * change it so the metrics name the render stage that produced them.
     */
    private String moduleName;
    /**
     * Value returned by the last send call, reused by errorListener for the failure statistics and
     * the error upload.
     */
    private String showUrl;
    /**
     * Stamped just before each send; onUpdateAction subtracts it from the current time to report
     * the render duration in milliseconds.
     */
    private long startTime = 0;
    public static final String TAG = "DirectPayPrepareActivity";
    /**
     * Set only when the first render answers "0000", and read later by the dialogs,
     * pwdTransaction, switchActivity, noPwdSmsPay and GetSmsObserver. It stays null until that
     * response arrives.
     */
    CashierResponseInfoBean cashierResponse;

    /**
     * Tracking maps filled by initSetPwdSnStatisticData just before the password dialogs are
     * shown. Each fill puts the same three keys, so a repeated render overwrites the values
     * instead of adding entries.
     */
    Map<String, String> clickMapSetPwd = new HashMap<String, String>();
    Map<String, String> clickMapSmsPay = new HashMap<String, String>();
    Map<String, String> clickMapCancel = new HashMap<String, String>();

    /**
     * Must create the front-cashier helper and PrepareCashier before sendNetReq, because the
     * common helper is still null at this point and the front helper is the one that gets used.
     */
    @Override
    public void initData() {
        LogUtils.d(TAG, "initData 渲染车三支付收银台");
        moduleName = "渲染车三支付收银台";
        mPrepareNetDataHelperBuilder = new SdkFrontCashierNetHelper<>();
        mPrepareCashier = new PrepareCashier();

        //预开通跳转
        if (SdkPreferenceUtil.getBoolean(CashierApplication.getInstance(), "preFastPaySwitch", false)) {
            // Set only when the stored preFastPaySwitch flag is true. When the flag is false,
            // paramBundle keeps whatever preSingleClickPay value it already holds.
            paramBundle.putString("preSingleClickPay", "2");
        }
        sendNetReq();
    }

    /**
     * 新快捷跳转
     *
     * @param securityResult
     * @param leadInfo
     * @param isShowButton
     */
    @Override
    public void toNewFastPayGuide(SingleClickPaySecurity securityResult, SingleClickPayNewLeadInfo leadInfo, boolean isShowButton) {
        // From the new fast-pay opening flow, only GOBACK and ABORT fall back to the second render
        // through initCommonPay. Any other result leaves this activity untouched.
        SNFastPayManager.getInstance().openNewFastPay(DirectPayPrepareActivity.this, securityResult, leadInfo, isShowButton, new SNFastPayManager.OpenListener() {
            @Override
            public void onOpenCallBack(KernelConfig.SDKResult sdkResult, Bundle bundle) {
                switch (sdkResult) {
                    case GOBACK:
                    case ABORT:
                        initCommonPay();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 预开通跳转
     *
     * @param preSingleClickPayInfo
     */
    private void toFastPayGuide(PreSingleClickPayInfo preSingleClickPayInfo) {
        // On GOBACK or ABORT from the pre-opening guide, the first render is restarted with the
        // result bundle, so the preSingleClickPay value it carries is sent back to the server.
        SNFastPayManager.getInstance().openPreFastPay(this, preSingleClickPayInfo.getSingleClickPayDetailLink(), preSingleClickPayInfo.getSingleClickPayUserAgreement(), preSingleClickPayInfo.getResultPath(), new SNFastPayManager.OpenListener() {
            @Override
            public void onOpenCallBack(KernelConfig.SDKResult sdkResult, Bundle bundle) {
                switch (sdkResult) {
                    case GOBACK:
                    case ABORT:
                        initPreFastPay(bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles the first render. A non-empty reminderTips in the raw JSON is shown first: "放弃" ends
     * the SDK with ABORT, and "确认" continues with the same bean. An empty value goes straight to
     * onUpdateAction.
     */
    private class PrepareCashier implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean cashierBean) {
            JSONObject jsonObject = cashierBean.getJsonObject();
            LogUtils.d("DirectPayPrepareActivity111", "CashierBean==>" + cashierBean.getJsonObject().toString());
            String reminderTips = jsonObject.optString("reminderTips");
            LogUtils.d("DirectPayPrepareActivity111", "返回1j" + jsonObject.optString("reminderTips"));
            LogUtils.d("DirectPayPrepareActivity111", "返回1");
            // Returns before any dialog or navigation once the activity has been destroyed, so no
            // fragment transaction is attempted on a dead activity.
            if (ActivityUtil.isActivityDestory(DirectPayPrepareActivity.this)) {
                return;
            }
            if (!TextUtils.isEmpty(reminderTips)) {
                CustomAlertDialog.showNoTitleTwoBtn(DirectPayPrepareActivity.this.getFragmentManager(), reminderTips,
                        "放弃", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                            }
                        }, "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onUpdateAction(cashierBean);
                            }
                        },
                        false);
            } else {
                LogUtils.d("DirectPayPrepareActivity111", "返回1===为空");
                onUpdateAction(cashierBean);
            }
        }
    }

    /**
     * Handles the second, common render. It only logs the reminder tips stored from the earlier
     * response and shows no dialog, then hands the bean to onCommonUpdateAction.
     */
    private class CommonPrepareCashier implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean cashierBean) {
            LogUtils.d("DirectPayPrepareActivity111", "返回2");
            if (cashierResponse != null && !TextUtils.isEmpty(cashierResponse.getReminderTips())) {
                LogUtils.d("DirectPayPrepareActivity111", "返回2=-=" + cashierResponse.getReminderTips());
            } else {
                LogUtils.d("DirectPayPrepareActivity111", "返回2==kong");
            }
            if (ActivityUtil.isActivityDestory(DirectPayPrepareActivity.this)) {
                return;
            }
            onCommonUpdateAction(cashierBean);
        }
    }

    /**
     * Every network error ends the SDK. The failure statistic carries the HTTP status when a
     * response exists, for example "500 $ message", and " $ message" otherwise.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(final VolleyError error) {
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                SnStatisticUtils.fail(moduleName, showUrl, error.getClass().getSimpleName(), response.statusCode + " $ " + error.getMessage());
            } else {
                SnStatisticUtils.fail(moduleName, showUrl, error.getClass().getSimpleName(), " $ " + error.getMessage());
            }
            LogUtils.d(TAG, "errorListener >>> " + error.getMessage());
            // Server, auth-failure, timeout and any other error upload the error, store a readable
            // message and exit with FAILURE. Only NeedLogonError takes a different path, exiting
            // with NEEDLOGON and no upload.
            if (error instanceof ServerError || error instanceof AuthFailureError || error instanceof TimeoutError) {
                FunctionUtils.uploadSysNetErr(showUrl, error);
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(error));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            } else if (error instanceof NeedLogonError) {
                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
            } else {
                FunctionUtils.uploadSysNetErr(showUrl, error);
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(error));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }
        }
    };

    /**
     * Cancels outstanding front-cashier requests before the activity is torn down, so their
     * listeners do not run afterwards.
     */
    @Override
    protected void onDestroy() {
        if (null != mPrepareNetDataHelperBuilder) {
            mPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        super.onDestroy();
    }

    /**
     * Hook for the base class to repeat the request. It goes through sendNetReq so the helper and
     * listener selected at that moment are used.
     */
    @Override
    protected void sendCurrentNetReq() {
        sendNetReq();
    }

    /**
     * When all permissions are granted, the request is sent directly with the same helper choice
     * as sendNetReq. Otherwise sendNetReq is called again, which runs the permission check again.
     */
    @Override
    public void onReqPermissionPassed(boolean isPermissionAllGranted) {
        if (isPermissionAllGranted) {
            startTime = System.currentTimeMillis();
            if (null != mPrepareCommonNetDataHelperBuilder) {
                showUrl = mPrepareCommonNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0, mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            } else {
                showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0, mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        } else {
            sendNetReq();
        }
    }

    /**
     * 发送收银台渲染请求
     */
    private void sendNetReq() {
        // When isPermissionPassed returns true, the request is sent immediately. Otherwise the
        // listener's onCustomAgree sends it once the user agrees. Each path stamps startTime
        // first, so the reported duration covers only the network round trip.
        if (isPermissionPassed(new OnCustomPermissionListener() {
            @Override
            public void onCustomAgree() {
                startTime = System.currentTimeMillis();
                if (null != mPrepareCommonNetDataHelperBuilder) {
                    showUrl = mPrepareCommonNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0, mPrepareCashier, errorListener, CashierResponseInfoBean.class);
                } else {
                    showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0, mPrepareCashier, errorListener, CashierResponseInfoBean.class);
                }
            }
        })) {
            startTime = System.currentTimeMillis();
            if (null != mPrepareCommonNetDataHelperBuilder) {
                showUrl = mPrepareCommonNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0, mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            } else {
                showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0, mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        }
    }

    /**
     * Passes the whole paramBundle to AddBankCardPrepareActivity and does not finish this
     * activity.
     */
    private void sendAddCardReq() {
        Intent intent = new Intent(DirectPayPrepareActivity.this, AddBankCardPrepareActivity.class);
        intent.putExtras(paramBundle);
        DirectPayPrepareActivity.this.startActivity(intent);
    }


    /**
     * 检查是否需要开通任性付
     *
     * @param cashierResponseTemp 渲染数据信息
     * @return 是否进入了任性付开通流程
     */
    private boolean checkToOpenVerifyRxf(final CashierResponseInfoBean cashierResponseTemp) {
        // The credit-pay opening flow starts only when the loan info exists and both the white
        // token and the apply URL are non-empty; with either one missing, the method returns
        // false.
        if (cashierResponseTemp != null && cashierResponseTemp.getLoanPayMentInfo() != null && !TextUtils.isEmpty
                (cashierResponseTemp.getLoanPayMentInfo().getLoanPayWhiteToken()) && !TextUtils.isEmpty
                (cashierResponseTemp.getLoanPayMentInfo().getApplyUrl())) {

            // Three outcomes: a close shows a non-cancellable continue dialog offering a new card
            // or another method, going back ends the SDK with ABORT, and a successful opening
            // shows DirectPayFragment without fingerprint or secondary signing.
            SNRxfVerifyOpenManager.getInstance().openRxfVerifyPay(DirectPayPrepareActivity.this,
                    cashierResponseTemp.getLoanPayMentInfo().getApplyUrl(), new SNRxfVerifyOpenManager.CallBackListener() {
                        @Override
                        public void onCloseCallBack(Bundle bundle) {
                            Bundle dialog = new Bundle();
                            dialog.putString("title", "信用付(原任性付)开通失败");
                            dialog.putInt("bankNameColor", ResUtil.getColor(R.color.paysdk_text_color_blue));
                            dialog.putString("bankName", "添加新卡支付");
                            dialog.putBoolean("markShow", true);
                            dialog.putBoolean("otherWayShow", true);
                            dialog.putString("payWay", "选择其他付款方式");
                            // The button listeners are set on ContinuePayDialog before show is
                            // called, so the dialog has them when its buttons are tapped.
                            ContinuePayDialog.setRecommendBtnListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ContinuePayDialog.getInstance().dismissDialog();
                                    sendAddCardReq();
                                }
                            });
                            ContinuePayDialog.setOtherWayBtnListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ContinuePayDialog.getInstance().dismissDialog();
                                    SDKUtils.exitSDK(SNPay.SDKResult.ADD_CARD_SUCCESS);
                                }
                            });
                            // Not cancellable, so the user has to choose one of the two buttons.
                            dialog.putBoolean("isCancelable", false);
                            ContinuePayDialog.show(getSupportFragmentManager(), dialog);
                        }

                        @Override
                        public void onGoBackCallBack(Bundle bundle) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }

                        @Override
                        public void onOpenCallBack(Bundle bundle) {
                            Fragment DirectPayFragment = new DirectPayFragment();
                            Bundle dialog = new Bundle();
                            dialog.putParcelable("cashierPrepaResponseInfoBean", cashierResponseTemp);
                            dialog.putBoolean("isFingerprint", false);
                            dialog.putBoolean("isSecSign", false);
                            DirectPayFragment.setArguments(dialog);

                            addFragment(DirectPayFragment, DirectPayFragment.class.getSimpleName(), true);
                        }
                    });
            // Returns true as soon as the flow is launched, before any callback fires, so
            // onUpdateAction stops and leaves the outcome to these callbacks.
            return true;
        }
        return false;
    }


    /**
     * Routes the first render result. A null bean ends with ERROR. Success timing is recorded
     * before the response code is checked, so it is reported even when the code is not "0000".
     */
    private void onUpdateAction(CashierBean cashierBean) {
        if (cashierBean == null) {
            SNPay.getInstance().setPayErrorMsg("系统繁忙，请稍后再试");
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        LogUtils.d(TAG, "onUpdateAction");
        long endTime = System.currentTimeMillis() - startTime;
        SnStatisticUtils.success(moduleName, endTime);
        // Only "0000" goes on; any other code is handled by PaySdkPrepareErrorHandler.
        if ("0000".equals(cashierBean.getResponseCode())) {
            cashierResponse = (CashierResponseInfoBean) cashierBean.getResponseData();
            //认证
            if (checkUserAuthorize(cashierResponse.getSecurity())) {
                return;
            }
            // 信息未完善引导弹框
            if (showLeadCompletionDialog(cashierResponse.getLeadCompletionInfo())) {
                return;
            }
            //检查风控客户解冻信息
            if (checkRiskUserUnfreeze(cashierResponse.getUnfreezeInfo())) {
                return;
            }
            //任性付开通验证
            if (checkToOpenVerifyRxf(cashierResponse)) {
                return;
            }
            //游客账户升级
            if (checkVisitorAccount(this, cashierResponse.getVisitorUpgradeInfo(), new CheckVisitorAccountCallback() {
                @Override
                public void onUpdate(KernelConfig.SDKResult result) {
                    LogUtils.d(TAG, "getVisitorUpgradeInfo: " + result);
                    if (KernelConfig.SDKResult.SUCCESS == result) {
                        LogUtils.d(TAG, "getVisitorUpgradeInfo success");
                        SDKUtils.reDirectPay(DirectPayPrepareActivity.this);
                    } else {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                }
            })) {
                return;
            }
            //修改密码信息检查
            if (checkChangePwdInfo(cashierResponse)) {
                return;
            }
            // The reset-password flag is stored globally before any branch below can leave the
            // activity, so later screens can read it.
            GlobalUtil.setShowResetPayPwd(cashierResponse.isShowResetPayPwd());
            if (executeNewSingleClickPay(cashierResponse)) {
                return;
            }

            // A failed single-click payment switches to the second render through initCommonPay
            // instead of showing any password step.
            if (cashierResponse.isSingleClickPayFail()) {
                initCommonPay();
                return;
            }

            // Scene "1" ends the payment here. The success URL and the pay order id are stored
            // when present, then the SDK exits with SUCCESS without showing any UI.
            if (cashierResponse.getSingleClickPayScene() != null && "1".equals(cashierResponse.getSingleClickPayScene())) {
                if (!TextUtils.isEmpty(cashierResponse.getPaySuccessUrl())) {
                    SNPay.getInstance().setPaySuccessUrl(cashierResponse.getPaySuccessUrl());
                }
                if (cashierResponse.getOrderInfo() != null) {
                    SNPay.getInstance().setPayOrderId(cashierResponse.getOrderInfo().getPayOrderId());
                }
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                return;
            }

            // "0" shows a two-button dialog (cancel or set the password), and "1" shows a
            // three-button dialog that adds SMS pay. Any other value, including null, skips the
            // password dialogs and goes to the bank-status check.
            final String ifNeedPayPwd = cashierResponse.getSecurity().getIfNeedPayPwd();
            // The tracking maps have to be filled before the exposure events below send them.
            initSetPwdSnStatisticData();
            if ("0".equals(ifNeedPayPwd)) {
                SnStatisticUtils.setExposureEvent(clickMapSetPwd);
                SnStatisticUtils.setExposureEvent(dialogSetPwdExposureStatisticsData());
                Bundle dialog = new Bundle();
                dialog.putBoolean("isCancelable", false);
                CustomDialog.setLeftBtnTxt(dialog, R.string.paysdk_cancel);
                CustomDialog.setRightBtnTxt(dialog, R.string.paysdk_nopwd_setpwd);
                CustomDialog.setContent(dialog, "当前账户未设置支付密码，为了保障您的资金安全，请先设置支付密码，再继续支付");

                // Cancel records the click events, closes the dialog and ends the SDK with ABORT.
                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SnStatisticUtils.setClickEvent(clickMapCancel);
                        SnStatisticUtils.setClickEvent(cancelSetPwdDialogClickStatisticsData());
                        CustomDialog.dismissDialog();
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                });

                CustomDialog.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SnStatisticUtils.setClickEvent(clickMapSetPwd);
                        SnStatisticUtils.setClickEvent(setPwdDialogClickStatisticsData());
                        // setPayPwd starts the password flow before the dialog is dismissed; its
                        // callback always ends the SDK.
                        setPayPwd();
                        CustomDialog.dismissDialog();
                    }
                });
                CustomDialog.show(getSupportFragmentManager(), dialog);
            } else if ("1".equals(ifNeedPayPwd)) {
                SnStatisticUtils.setExposureEvent(clickMapSetPwd);
                SnStatisticUtils.setExposureEvent(clickMapSmsPay);
                SnStatisticUtils.setExposureEvent(dialogSetPwdExposureStatisticsData());
                // The dialog's settings and listeners are static setters on
                // ThreeButtonCustomDialog, so they must all be applied before show.
                ThreeButtonCustomDialog.setCancel(false);
                ThreeButtonCustomDialog.setContent("当前账户未设置支付密码，为了保障您的资金安全，请先设置支付密码，再继续支付");
                ThreeButtonCustomDialog.setBtn1Listener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SnStatisticUtils.setClickEvent(clickMapSetPwd);
                        SnStatisticUtils.setClickEvent(setPwdDialogClickStatisticsData());
                        setPayPwd();
                        ThreeButtonCustomDialog.dismissDialog();
                    }
                });
                ThreeButtonCustomDialog.setBtn2Listener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SMS option starts noPwdSmsPay, which needs cashierResponse to carry
                        // order info.
                        SnStatisticUtils.setClickEvent(clickMapSmsPay);
                        SnStatisticUtils.setClickEvent(noSetDialogClickStatisticsData());
                        noPwdSmsPay();
                        ThreeButtonCustomDialog.dismissDialog();
                    }
                });
                ThreeButtonCustomDialog.setBtn3Listener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SnStatisticUtils.setClickEvent(cancelSetPwdDialogClickStatisticsData());
                        SnStatisticUtils.setClickEvent(clickMapCancel);
                        ThreeButtonCustomDialog.dismissDialog();
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                });
                ThreeButtonCustomDialog.show(getSupportFragmentManager());
            } else {
                // Bank status "1" shows the server's tip in a non-cancellable dialog: continue
                // goes on to toPwdTransaction, and the other button ends the SDK with ABORT. Any
                // other status goes straight to toPwdTransaction.
                if (cashierResponse.getBankStatusInfo() != null && !TextUtils.isEmpty(cashierResponse.getBankStatusInfo().getBankStatus()) && "1".equals(cashierResponse.getBankStatusInfo().getBankStatus())) {
                    SnStatisticUtils.setExposureEvent(dialogSignErrorExposureStatisticsData());
                    TwoButtonCustomDialog.setCancel(false);
                    TwoButtonCustomDialog.setContent(cashierResponse.getBankStatusInfo().getBankStatusTips());
                    TwoButtonCustomDialog.setBtn1Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SnStatisticUtils.setClickEvent(signErrorContinueDialogClickStatisticsData());
                            TwoButtonCustomDialog.dismissDialog();
                            toPwdTransaction();
                        }
                    });
                    TwoButtonCustomDialog.setBtn2Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SnStatisticUtils.setClickEvent(signErrorOtherDialogClickStatisticsData());
                            TwoButtonCustomDialog.dismissDialog();
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                    });
                    TwoButtonCustomDialog.show(getSupportFragmentManager());
                } else {
                    toPwdTransaction();
                }
            }
        } else {
            // Non-"0000" codes are handed to the shared prepare error handler with the full bean.
            new PaySdkPrepareErrorHandler(this).handlePrepareError(cashierBean);
        }
    }


    /**
     * simplePass "3" or "4" always shows DirectPayFragment without fingerprint. Otherwise
     * fingerprint is considered only when the response enables it, and without it the user is sent
     * to the password cashier activity.
     */
    private void pwdTransaction(boolean isSecSign) {
        String simplePass = cashierResponse.getSimplePass();
        if (!TextUtils.isEmpty(simplePass) && (simplePass.equals("3") || simplePass.equals("4"))) {
            Fragment DirectPayFragment = new DirectPayFragment();
            Bundle dialog = new Bundle();
            dialog.putParcelable("cashierPrepaResponseInfoBean", cashierResponse);
            dialog.putBoolean("isFingerprint", false);
            dialog.putBoolean("isSecSign", isSecSign);
            DirectPayFragment.setArguments(dialog);
            addFragment(DirectPayFragment, DirectPayFragment.class.getSimpleName(), true);
        } else {
            if (cashierResponse.isFingerprint()) {
                // Fingerprint is used only when the status check returns 2 and the server response
                // is non-empty. For example, status 2 with an empty response still closes
                // fingerprint pay for this token and falls back to the password cashier.
                if (IfaaSdkHelper.checkUserStatus(1, cashierResponse.getFingerPrintToken()) != 2 || TextUtils.isEmpty(cashierResponse.getIfaaServerResponse())) {  //指纹关闭
                    IfaaSdkHelper.closeFpPay(cashierResponse.getFingerPrintToken());
                    // 根据输入方式判定进入密码收银台。
                    switchActivity(isSecSign);
                } else {
                    Fragment DirectPayFragment = new DirectPayFragment();
                    Bundle dialog = new Bundle();
                    dialog.putParcelable("cashierPrepaResponseInfoBean", cashierResponse);
                    dialog.putBoolean("isFingerprint", true);
                    dialog.putBoolean("isSecSign", isSecSign);
                    DirectPayFragment.setArguments(dialog);
                    addFragment(DirectPayFragment, DirectPayFragment.class.getSimpleName(), true);
                }
            } else {
                // 根据输入方式判定进入密码收银台。
                switchActivity(isSecSign);
            }
        }
    }

    /**
     * Passes the render result and the signing flag, then finishes this activity so going back
     * does not return to the prepare screen.
     */
    private void switchActivity(boolean isSecSign) {
        Intent intent = new Intent(DirectPayPrepareActivity.this, DirectPayEnteryActivity.class);
        intent.putExtra("cashierBean", cashierResponse);
        intent.putExtra("isSecSign", isSecSign);
        startActivity(intent);
        finish();
    }


    /**
     * Whatever result the password setup reports, the SDK ends with ABORT, so payment has to be
     * started again after a password is set.
     */
    private void setPayPwd() {
        PayPwdSdkHelper.setPayPwd(DirectPayPrepareActivity.this, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
    }

    /**
     * Builds the SMS request from the stored order info and pay mode key and sends it with
     * GetSmsObserver as the listener. It assumes cashierResponse and its order info are present.
     */
    private void noPwdSmsPay() {
        Bundle parmas = new Bundle();
        parmas.putString("smsType", "SVS");
        parmas.putBoolean("noPwdSendSms", true);
        parmas.putStringArray("merchantOrderIds", cashierResponse.getOrderInfo().getMerchantOrderIds());
        parmas.putString("payOrderId", cashierResponse.getOrderInfo().getPayOrderId());
        parmas.putString("orderType", cashierResponse.getOrderInfo().getOrderType());
        parmas.putString("payModeKey", cashierResponse.getPayModeKey());
        SdkFrontCashierNetHelper<SmsResponseInfo> getSmsCodeManager = new SdkFrontCashierNetHelper<>();
        getSmsCodeManager.sendNetRequest(parmas, 1002, new GetSmsObserver(), SmsResponseInfo.class);
    }

    /**
     * When signing is needed, the pre-opening guide is skipped and the password step is flagged
     * for signing. Otherwise preSingleClickPay "0" opens the guide first, and any other value goes
     * straight to the password step.
     */
    private void toPwdTransaction() {
        if (needSign(cashierResponse)) {
            pwdTransaction(true);
        } else {
            if (cashierResponse.getPreSingleClickPayResult() != null && "0".equals(cashierResponse.getPreSingleClickPayResult().getPreSingleClickPay())) {
                toFastPayGuide(cashierResponse.getPreSingleClickPayResult());
            } else {
                pwdTransaction(false);
            }
        }
    }

    /**
     * 判断是否需要进入加签过程
     *
     * @param cashierResponse
     * @return
     */
    private boolean needSign(CashierResponseInfoBean cashierResponse) {
        // For example, a flag of "2" returns true, while "1", "" or null returns false.
        if (!TextUtils.isEmpty(cashierResponse.getSignTypeFlag()) && !"1".equals(cashierResponse.getSignTypeFlag())) {
            return true;
        }
        return false;
    }

    /**
     * Handles the SMS send result. It dismisses the progress view, shows a toast on a null bean or
     * an error, and otherwise opens FrontSmsCheckActivity with the SMS info and the render data,
     * keeping this activity open.
     */
    public class GetSmsObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            if (ActivityUtil.isActivityDestory(DirectPayPrepareActivity.this)) {
                return;
            }

            // The progress view is dismissed before the result checks, so it is closed on every
            // path except the destroyed-activity return.
            ProgressView.getInstance().dismissProgress();
            if (bean == null) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }

            if (bean.getError() != null) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            SmsResponseInfo data = (SmsResponseInfo) bean.getResponseData();
            LogUtils.d(TAG, "GetSmsObserver: " + bean.getErrorCode());
            Bundle noPwdSmsPayData = new Bundle();
            noPwdSmsPayData.putBoolean("noPwdSendSms", true);
            noPwdSmsPayData.putParcelable("smsInfo", data);
            // The render data is attached only when the first render stored it; the SMS info and
            // the flag are always sent.
            if (cashierResponse != null) {
                noPwdSmsPayData.putParcelable("cashierBean", cashierResponse);
            }
            Intent frontSms = new Intent(DirectPayPrepareActivity.this, FrontSmsCheckActivity.class);
            frontSms.putExtras(noPwdSmsPayData);
            DirectPayPrepareActivity.this.startActivity(frontSms);
        }
    }

    /**
     * Back presses are ignored, so this screen is left only through the dialog buttons and flow
     * callbacks above.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Puts the same keys each time it is called, so calling it on every render overwrites the
     * earlier values.
     */
    private void initSetPwdSnStatisticData() {
        clickMapSetPwd.put("pageid", "JR010101003100090013");
        clickMapSetPwd.put("modid", "div20200623142241027");
        clickMapSetPwd.put("eleid", "pit20200623142306170");

        clickMapSmsPay.put("pageid", "JR010101003100090013");
        clickMapSmsPay.put("modid", "div20200623142241027");
        clickMapSmsPay.put("eleid", "pit20200623142335177");

        clickMapCancel.put("pageid", "JR010101003100090013");
        clickMapCancel.put("modid", "div20200623142241027");
        clickMapCancel.put("eleid", "pit20200623142322008");

    }

    /**
     * 支付密码弹窗“设置支付密码”按钮的点击事件统计数据  pageId modId eleId
     */
    private Map<String, String> setPwdDialogClickStatisticsData() {
        // Starts from a fresh exposure map on each call, so each click event gets its own map that
        // differs only in eleid.
        Map<String, String> clickDataSet = dialogSetPwdExposureStatisticsData();
        clickDataSet.put("eleid", "pit20200921133644564");
        return clickDataSet;
    }

    /**
     * 支付密码弹窗短信验证支付按钮的点击事件统计数据  pageId modId eleId
     */
    private Map<String, String> noSetDialogClickStatisticsData() {
        Map<String, String> clickDataSet = dialogSetPwdExposureStatisticsData();
        clickDataSet.put("eleid", "pit20200921133700979");
        return clickDataSet;
    }

    /**
     * 支付密码弹窗“取消”按钮的点击事件统计数据  pageId modId eleId
     */
    private Map<String, String> cancelSetPwdDialogClickStatisticsData() {
        Map<String, String> clickDataSet = dialogSetPwdExposureStatisticsData();
        clickDataSet.put("eleid", "pit20200921133709453");
        return clickDataSet;
    }

    /**
     * 支付密码弹窗曝光统计数据  pageId modId eleId
     */
    private Map<String, String> dialogSetPwdExposureStatisticsData() {
        // A new map is built on each call, with an empty eleid for the exposure event; the click
        // builders overwrite eleid on their own copies.
        Map<String, String> exposureDataSet = new HashMap<String, String>();
        exposureDataSet.put("pageid", "JR010101003100010001");
        exposureDataSet.put("modid", "div20200921133548477");
        exposureDataSet.put("eleid", "");
        return exposureDataSet;
    }

    /**
     * 银行卡异常弹窗继续支付按钮的点击事件统计数据  pageId pageName modId eleId
     */
    private Map<String, String> signErrorContinueDialogClickStatisticsData() {
        Map<String, String> clickDataSet = dialogSignErrorExposureStatisticsData();
        clickDataSet.put("eleid", "pit20200924141457104");
        return clickDataSet;
    }

    /**
     * 银行卡异常弹窗其他支付方式按钮的点击事件统计数据  pageId pageName modId eleId
     */
    private Map<String, String> signErrorOtherDialogClickStatisticsData() {
        Map<String, String> clickDataSet = dialogSignErrorExposureStatisticsData();
        clickDataSet.put("eleid", "pit20200924141542132");
        return clickDataSet;
    }

    /**
     * 银行卡异常弹窗曝光统计数据   pageId pageName modId eleId
     */
    private Map<String, String> dialogSignErrorExposureStatisticsData() {
        // Exposure data for the bank-status dialog, which also carries a pageName; the two click
        // builders above start from a fresh copy of it.
        Map<String, String> exposureDataSet = new HashMap<String, String>();
        exposureDataSet.put("pageid", "JR020101003100090004");
        exposureDataSet.put("pageName", "银行卡异常弹窗");
        exposureDataSet.put("modid", "div20200924141414114");
        exposureDataSet.put("eleid", "");
        return exposureDataSet;
    }

    /**
     * 获取商户号保存到全局参数中
     *
     * @param cashierResponse
     */
    private void saveMerchantNo(CashierResponseInfoBean cashierResponse) {
        // The global merchant number is overwritten only when the order info has a non-empty
        // value; otherwise the previous value stays.
        if (cashierResponse.getOrderInfo() != null && !TextUtils.isEmpty(cashierResponse.getOrderInfo().getMerchantNo())) {
            PayKernelApplication.setMerchantNo(cashierResponse.getOrderInfo().getMerchantNo());
        }
    }

    /**
     * 初始化二次支付相关信息
     */
    private void initCommonPay() {
        // Switches to the second render. The channel helper is now non-null, so it takes
        // precedence in sendNetReq, and the result goes to CommonPrepareCashier.
        moduleName = "渲染收银台";
        SnStatisticUtils.start("渲染收银台");
        mPrepareCommonNetDataHelperBuilder = new SdkChannelNetHelper<>();
        mPrepareCashier = new CommonPrepareCashier();
        sendNetReq();
    }


    /**
     * Restarts the first render with a fresh front helper and PrepareCashier.
     * mPrepareCommonNetDataHelperBuilder is left unchanged, so if initCommonPay ran earlier,
     * sendNetReq still chooses the channel helper.
     */
    protected void initPreFastPay(Bundle resultBundle) {
        moduleName = "预开通重启收银台";
        SnStatisticUtils.start("预开通重启收银台");
        mPrepareNetDataHelperBuilder = new SdkFrontCashierNetHelper<>();
        mPrepareCashier = new PrepareCashier();

        // Copies the guide's preSingleClickPay result into the request, replacing any value
        // initData set.
        paramBundle.putString("preSingleClickPay", resultBundle.getString("preSingleClickPay"));
        sendNetReq();
    }

    /**
     * 处理二次渲染收银台的返回结果
     *
     * @param cashierBean
     */
    private void onCommonUpdateAction(CashierBean cashierBean) {
        // Routes the second render result with fewer checks than onUpdateAction: authorization and
        // password change only. It then stores the merchant number and the reset flag and opens
        // the common cashier.
        if (cashierBean == null) {
            SNPay.getInstance().setPayErrorMsg("系统繁忙，请稍后再试");
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        LogUtils.d(TAG, "onCommonUpdateAction");
        if ("0000".equals(cashierBean.getResponseCode())) {
            CashierResponseInfoBean responseData = (CashierResponseInfoBean) cashierBean.getResponseData();

            if (checkUserAuthorize(responseData.getSecurity())) {
                return;
            }
            if (checkChangePwdInfo(responseData)) {
                return;
            }

            saveMerchantNo(responseData);
            GlobalUtil.setShowResetPayPwd(responseData.isShowResetPayPwd());
            //跳转收银台
            switchCommonActivity(responseData);
            // Finishes this activity after the common cashier starts, so going back does not
            // return to the prepare screen.
            finish();
        } else {
            new PaySdkPrepareErrorHandler(DirectPayPrepareActivity.this).handlePrepareError(cashierBean);
        }
    }

    /**
     * Wraps the render result under "cashierBean" and starts NewPayEntryActivity; the caller is
     * the one that finishes this activity.
     */
    private void switchCommonActivity(CashierResponseInfoBean cashierResponse) {
        Intent intent = new Intent(DirectPayPrepareActivity.this, NewPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cashierBean", cashierResponse);
        intent.putExtras(bundle);
        DirectPayPrepareActivity.this.startActivity(intent);

    }
}
