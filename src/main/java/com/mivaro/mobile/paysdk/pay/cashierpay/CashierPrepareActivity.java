/*
 * Loads cashier data before payment and routes the user to the next screen based on the reply.
 * initData, initNoFastPay or initPreFastPay creates a network helper and sends the prepare
 * request; replies reach onUpdateAction through PrepareCashier, and errorListener ends the SDK on
 * network errors. onUpdateAction runs a fixed chain of checks (authorization, lead completion,
 * visitor upgrade, add card, unfreeze, password change, single-click pay), and any of them may
 * take over, before switchActivity opens the main pay page or requests add-card data. startTime,
 * moduleName and showUrl are shared between each send and its callbacks for statistics reporting.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.GlobalUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.AccountInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.NoCardResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.PreSingleClickPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.SingleClickPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkExternalPrepareNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.PayAddCardManager;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.PaySdkPrepareErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayFirstActivity;

/**
 * The outcomes handled here start another activity and finish this one, call SDKUtils.exitSDK with
 * a result, or hand control to SNFastPayManager.
 */
public class CashierPrepareActivity extends PaySdkPrepareActivity {
    /**
     * Listener for prepare replies; a new one is created in each init method and before each
     * resend in sendCurrentNetReq.
     */
    private NetDataListener<CashierBean> mPrepareCashier;
    /**
     * Helper for the channel path, created by initData when the call is not external, and by
     * initPreFastPay.
     */
    private SdkNetDataHelperBuilder<CashierResponseInfoBean> mPrepareNetDataHelperBuilder;
    /**
     * Helper used when SNPay reports an external call; only initData creates it.
     */
    private SdkNetDataHelperBuilder<CashierResponseInfoBean> mExternalPrepareNetDataHelperBuilder;
    /**
     * Helper for the path after fast pay is backed out of; sendCurrentNetReq resends through it
     * when it is non-null, and through sendNetReq otherwise.
     */
    private FastPayNetHelper<CashierResponseInfoBean> noFastPayPrepareNetDataHelperBuilder;
    public static final String TAG = "CashierPrepareActivity";
    /**
     * Set just before each send; onUpdateAction reports the current time minus this value as the
     * request duration.
     */
    private long startTime = 0;
    /**
     * Statistics key: the moduleName extra, or an empty string if it is absent, followed by a
     * fixed suffix.
     */
    private String moduleName;
    /**
     * URL returned by the latest send; failure statistics and the error upload both use it.
     */
    private String showUrl;
    private boolean isQuickToAddCard = false;
    /**
     * 去添加银行卡时的收银台响应对象
     */
    private CashierResponseInfoBean cashierNoActivateResponseInfoBean;

    /**
     * The back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * True when the pay mode stamp is non-null and non-empty; switchActivity then opens the main
     * page even if the first account is not activated.
     */
    private boolean isHaveUsableRxfChannal(CashierResponseInfoBean cashierResponseInfoBean) {
        if (cashierResponseInfoBean.getPayModeStamp() == null || cashierResponseInfoBean.getPayModeStamp().isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Handles the add-card reply requested by sendAddCardReq. On "0000" it copies the no-card
     * fields into the saved cashier response and opens QPayFirstActivity with both objects; any
     * other code exits with the server's message.
     */
    private class AddCardObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            // Results that arrive after the activity is gone are dropped, so nothing is started
            // from it.
            if (ActivityUtil.isActivityDestory(CashierPrepareActivity.this)) {
                return;
            }

            if (bean == null) {
                SNPay.getInstance().setPayErrorMsg("系统繁忙，请稍后再试");
                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
                return;
            }
            // The cast runs before the code check; the object is only read on the "0000" path.
            NoCardResponseInfoBean responseInfoBean = (NoCardResponseInfoBean) bean.getResponseData();
            if ("0000".equals(bean.getResponseCode())) {
                Intent intent = new Intent(CashierPrepareActivity.this, QPayFirstActivity.class);
                // cashierNoActivateResponseInfoBean was stored by sendAddCardReq before this
                // request went out, so it is set by the time the reply arrives.
                cashierNoActivateResponseInfoBean.setAddCardShowCashierStamp(responseInfoBean.getAddCardShowCashierStamp());
                cashierNoActivateResponseInfoBean.setAddCardTipsLabel(responseInfoBean.getAddCardTipsLabel());
                cashierNoActivateResponseInfoBean.setNoCardAddCardInfo(responseInfoBean.getNoCardAddCardInfo());
                cashierNoActivateResponseInfoBean.setNoCardBankInfo(responseInfoBean.getNoCardBankInfo());
                cashierNoActivateResponseInfoBean.setNoCardIdInfo(responseInfoBean.getNoCardIdInfo());
                cashierNoActivateResponseInfoBean.setUnfreezeInfo(responseInfoBean.getUnfreezeInfo());
                cashierNoActivateResponseInfoBean.setJumpNoCardAddCard(responseInfoBean.getJumpNoCardAddCard());
                cashierNoActivateResponseInfoBean.setBannerInfo(responseInfoBean.getBannerInfo());
                cashierNoActivateResponseInfoBean.setInputTips(responseInfoBean.getInputTips());
                intent.putExtra("cashierBean", cashierNoActivateResponseInfoBean);
                intent.putExtra("noCardResponseInfoBean", responseInfoBean);
                intent.putExtra("isQuickToAddCard", isQuickToAddCard);
                startActivity(intent);

                // Finishing removes this prepare screen from the back stack behind
                // QPayFirstActivity.
                finish();
            } else {
                String errorMsg = bean.getResponseMsg();
                SNPay.getInstance().setPayErrorMsg(errorMsg);
                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            }
        }
    }

    /**
     * Drops replies that arrive after destruction and passes every other reply to onUpdateAction.
     */
    private class PrepareCashier implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            if (ActivityUtil.isActivityDestory(CashierPrepareActivity.this)) {
                return;
            }
            onUpdateAction(bean);
        }
    }

    /**
     * Success statistics are recorded for any non-null bean, including error codes, before
     * branching. On "0000" the checks run in this order, and the first one that returns true ends
     * handling here; switchActivity is reached only when none of them does.
     */
    private void onUpdateAction(CashierBean bean) {
        if (bean == null) {
            SNPay.getInstance().setPayErrorMsg("系统繁忙，请稍后再试");
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        // Example: a send at 1000 ms and a reply at 1350 ms report a duration of 350.
        long duration = System.currentTimeMillis() - startTime;
        SnStatisticUtils.success(moduleName, duration);
        LogUtils.d(TAG, "onUpdateAction");
        if ("0000".equals(bean.getResponseCode())) {
            CashierResponseInfoBean cashierResponseInfoBean = (CashierResponseInfoBean) bean.getResponseData();
            if (checkUserAuthorize(cashierResponseInfoBean.getSecurity())) {
                return;
            }
            if (showLeadCompletionDialog(cashierResponseInfoBean.getLeadCompletionInfo())) {
                return;
            }
            // After a visitor upgrade, SUCCESS resends through sendCurrentNetReq, repeating the
            // same path (no-fast-pay or normal); any other result aborts the SDK.
            if (checkVisitorAccount(this, cashierResponseInfoBean.getVisitorUpgradeInfo(), new CheckVisitorAccountCallback() {
                @Override
                public void onUpdate(KernelConfig.SDKResult sdkResult) {
                    LogUtils.d(TAG, "getVisitorUpgradeInfo: " + sdkResult);
                    if (sdkResult == KernelConfig.SDKResult.SUCCESS) {
                        LogUtils.d(TAG, "getVisitorUpgradeInfo success");
                        sendCurrentNetReq();
                    } else {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                }
            })) {
                return;
            }
            // Add card is checked before the unfreeze and password checks, so those checks never
            // run on this route.
            if (checkToAddCard(cashierResponseInfoBean)) {
                isQuickToAddCard = true;
                sendAddCardReq(cashierResponseInfoBean);
                return;
            }
            // The unfreeze check runs only when a single-click pay result is present.
            if (cashierResponseInfoBean.getSingleClickPayResult() != null) {
                if (checkRiskUserUnfreeze(cashierResponseInfoBean.getUnfreezeInfo())) {
                    return;
                }
            }
            if (checkChangePwdInfo(cashierResponseInfoBean)) {
                return;
            }
            // The merchant number is cached before any of the single-click or page routing below.
            saveMerchantNo(cashierResponseInfoBean);
            if (executeNewSingleClickPay(cashierResponseInfoBean)) {
                LogUtils.d(TAG, "一键付处理");
                return;
            }
            // Scene values: null, empty or "0" falls through to the pre-open check; "1" exits with
            // SUCCESS; any other value opens the fast pay guide. For example, scene "2" calls
            // toFastPayGuide with the info and no pre-open data.
            if (cashierResponseInfoBean.getSingleClickPayInfo() != null && !TextUtils.isEmpty(cashierResponseInfoBean.getSingleClickPayInfo().getSingleClickPayScene())
                    && !cashierResponseInfoBean.getSingleClickPayInfo().getSingleClickPayScene().equals("0")) {
                LogUtils.d(TAG, "通用支付处理");
                if (cashierResponseInfoBean.getSingleClickPayInfo().getSingleClickPayScene().equals("1")) {
                    executeSinglePaySuccess(cashierResponseInfoBean);
                } else {
                    toFastPayGuide(cashierResponseInfoBean.getSingleClickPayInfo(), null);
                }
                return;
            } else if (cashierResponseInfoBean.getPreSingleClickPayResult() != null && "0".equals(cashierResponseInfoBean.getPreSingleClickPayResult().getPreSingleClickPay())) {
                LogUtils.d(TAG, "预开通处理");
                toFastPayGuide(null, cashierResponseInfoBean.getPreSingleClickPayResult());
                return;
            }
            // Reset-password visibility is stored globally just before the page switch; every
            // earlier return leaves it unchanged.
            GlobalUtil.setShowResetPayPwd(cashierResponseInfoBean.isShowResetPayPwd());
            switchActivity(cashierResponseInfoBean);
        } else {
            // Codes other than "0000" go to the shared error handler, which is built around this
            // activity.
            PaySdkPrepareErrorHandler paySdkPrepareErrorHandler = new PaySdkPrepareErrorHandler(CashierPrepareActivity.this);
            paySdkPrepareErrorHandler.handlePrepareError(bean);
        }
    }

    /**
     * Caches the merchant number only when order info exists and the number is non-empty;
     * otherwise the cached value is left as it was.
     */
    private void saveMerchantNo(CashierResponseInfoBean cashierResponseInfoBean) {
        if (cashierResponseInfoBean.getOrderInfo() != null && !TextUtils.isEmpty(cashierResponseInfoBean.getOrderInfo().getMerchantNo())) {
            //缓存商户号
            PayKernelApplication.setMerchantNo(cashierResponseInfoBean.getOrderInfo().getMerchantNo());
        }
    }

    /**
     * 发送去添加银行卡时的请求
     *
     * @param cashierResponseInfoBean
     */
    private void sendAddCardReq(CashierResponseInfoBean cashierResponseInfoBean) {
        //保存收银台响应对象
        this.cashierNoActivateResponseInfoBean = cashierResponseInfoBean;
        // A new manager is created on each call; AddCardObserver merges its reply into the
        // response saved just above.
        PayAddCardManager payAddCardManager = new PayAddCardManager();
        payAddCardManager.sendNewAddCardRequest(cashierResponseInfoBean.getOrderInfo(), new AddCardObserver());
    }

    /**
     * 切换有卡页面或者无卡页面
     *
     * @param cashierResponseInfoBean
     */
    private void switchActivity(CashierResponseInfoBean cashierResponseInfoBean) {
        // Opens the main page when there are no accounts, when the stamp is present, or when the
        // first account is active; otherwise it requests add-card data. For example, one inactive
        // account with an empty stamp calls sendAddCardReq. The null and size checks come before
        // get(0), so an empty list is never indexed.
        if (cashierResponseInfoBean.getEppAccountUserInfoList() == null || cashierResponseInfoBean.getEppAccountUserInfoList().size() <= 0
                || isHaveUsableRxfChannal(cashierResponseInfoBean)
                || cashierResponseInfoBean.getEppAccountUserInfoList().get(0).isIsActivate()) {
            jumpToMainPage(cashierResponseInfoBean);
        } else {
            sendAddCardReq(cashierResponseInfoBean);
        }
    }

    /**
     * 跳转到支付主页面
     *
     * @param cashierResponseInfoBean
     */
    private void jumpToMainPage(CashierResponseInfoBean cashierResponseInfoBean) {
        Intent intent = new Intent(CashierPrepareActivity.this, NewPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cashierBean", cashierResponseInfoBean);
        // isFromSignFailed is passed on once, then removed from both the SDK bundle and
        // paramBundle, so a later page switch does not pass it again.
        if (paramBundle.containsKey("isFromSignFailed")) {
            bundle.putBoolean("isFromSignFailed", paramBundle.getBoolean("isFromSignFailed"));
            SNPay.getInstance().getPayBundle().remove("isFromSignFailed");
            paramBundle.remove("isFromSignFailed");
        }
        // initNoFastPay sets isCancelFastPay, so this flag marks pages reached after fast pay was
        // backed out of.
        if (isCancelFastPay) {
            bundle.putBoolean("isCancelFastPay", true);
        }

        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Entry for the normal path: creates either the external or the channel helper, based on
     * SNPay, and then sends; the helper not chosen stays null.
     */
    @Override
    public void initData() {
        LogUtils.d(TAG, "initData");

        moduleName = paramBundle.containsKey("moduleName") ? paramBundle.getString("moduleName") : "";
        moduleName = moduleName + "渲染支付收银台";
        mPrepareCashier = new PrepareCashier();
        SnStatisticUtils.start(moduleName);

        if (SNPay.getInstance().isFromExternal()) {
            mExternalPrepareNetDataHelperBuilder = new SdkExternalPrepareNetHelper<>();
        } else {
            mPrepareNetDataHelperBuilder = new SdkChannelNetHelper<>();//请求收银台信息控制类
        }
        sendNetReq();
    }

    @Override
    protected void initNoFastPay() {
        moduleName = paramBundle.containsKey("moduleName") ? paramBundle.getString("moduleName") : "";
        moduleName = moduleName + "渲染支付收银台";
        isCancelFastPay = true;
        isCurrentFastPay = false;
        loadingLayout.setVisibility(View.VISIBLE);
        Drawable drawableTop = getResources().getDrawable(R.drawable.sheet_pay_tv);
        loadingIndicatorViewTips.setText(PaySwitchUtil.getPayTips());
        loadingIndicatorViewTips.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        mPrepareCashier = new PrepareCashier();
        SnStatisticUtils.start(moduleName);

        // The same send is written twice: once in the listener handed to isPermissionPassed and
        // once for a true return. startTime is set just before each send.
        if (isPermissionPassed(new OnCustomPermissionListener() {
            @Override
            public void onCustomAgree() {
                startTime = System.currentTimeMillis();
                noFastPayPrepareNetDataHelperBuilder = new FastPayNetHelper<>();//请求收银台信息控制类
                showUrl = noFastPayPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        })) {
            startTime = System.currentTimeMillis();
            noFastPayPrepareNetDataHelperBuilder = new FastPayNetHelper<>();//请求收银台信息控制类
            showUrl = noFastPayPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                    mPrepareCashier, errorListener, CashierResponseInfoBean.class);
        }
    }

    /**
     * Restarts preparation after the pre-open guide returns GOBACK or ABORT. It copies the
     * preSingleClickPay value from the callback's bundle into paramBundle before a channel send,
     * and the value stays there for later sends.
     */
    protected void initPreFastPay(final Bundle bundle) {
        moduleName = paramBundle.containsKey("moduleName") ? paramBundle.getString("moduleName") : "";
        moduleName = moduleName + "渲染支付收银台";
        mPrepareCashier = new PrepareCashier();
        SnStatisticUtils.start(moduleName);

        if (isPermissionPassed(new OnCustomPermissionListener() {
            @Override
            public void onCustomAgree() {
                startTime = System.currentTimeMillis();
                mPrepareNetDataHelperBuilder = new SdkChannelNetHelper<>();//请求收银台信息控制类
                paramBundle.putString("preSingleClickPay", bundle.getString("preSingleClickPay"));
                showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        })) {
            startTime = System.currentTimeMillis();
            mPrepareNetDataHelperBuilder = new SdkChannelNetHelper<>();//请求收银台信息控制类
            paramBundle.putString("preSingleClickPay", bundle.getString("preSingleClickPay"));
            showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                    mPrepareCashier, errorListener, CashierResponseInfoBean.class);
        }
    }

    /**
     * Failure statistics include the status code when a response exists; for example, status 500
     * gives "500 $ " followed by the message. ServerError, AuthFailureError and TimeoutError are
     * checked before NeedLogonError; the first and last branches both upload the error, set the
     * message and exit with FAILURE.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse != null) {
                SnStatisticUtils.fail(moduleName, showUrl, volleyError.getClass().getSimpleName(), networkResponse.statusCode + " $ " + volleyError.getMessage());
            } else {
                SnStatisticUtils.fail(moduleName, showUrl, volleyError.getClass().getSimpleName(), " $ " + volleyError.getMessage());
            }
            LogUtils.d(TAG, "errorListener >>> " + volleyError.getMessage());
            if (volleyError instanceof ServerError || volleyError instanceof AuthFailureError || volleyError instanceof TimeoutError) {
                FunctionUtils.uploadSysNetErr(showUrl, volleyError);
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(volleyError));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            } else if (volleyError instanceof NeedLogonError) {
                SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
            } else {
                FunctionUtils.uploadSysNetErr(showUrl, volleyError);
                SNPay.getInstance().setPayErrorMsg(VolleyErrorHelper.getMessage(volleyError));
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels pending requests on each helper that was created; which helpers exist depends on
        // the entry path, so each one is null-checked.
        if (mPrepareNetDataHelperBuilder != null) {
            mPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        if (mExternalPrepareNetDataHelperBuilder != null) {
            mExternalPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        if (noFastPayPrepareNetDataHelperBuilder != null) {
            noFastPayPrepareNetDataHelperBuilder.cancelPendingRequests();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Exits the SDK with SUCCESS without reading the response; onUpdateAction reaches this for
     * single-click scene "1".
     */
    public void executeSinglePaySuccess(CashierResponseInfoBean cashierResponseInfoBean) {
        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
    }

    @Override
    public void onReqPermissionPassed(boolean isCustomPermission) {
        if (isCustomPermission) {
            startTime = System.currentTimeMillis();
            if (SNPay.getInstance().isFromExternal()) {
                showUrl = mExternalPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            } else {
                showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        } else {
            sendNetReq();
        }
    }

    /**
     * Sends through whichever helper initData created, choosing by the external flag, in both the
     * listener branch and the direct branch.
     */
    private void sendNetReq() {
        if (isPermissionPassed(new OnCustomPermissionListener() {
            @Override
            public void onCustomAgree() {
                startTime = System.currentTimeMillis();
                if (SNPay.getInstance().isFromExternal()) {
                    showUrl = mExternalPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                            mPrepareCashier, errorListener, CashierResponseInfoBean.class);
                } else {
                    showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                            mPrepareCashier, errorListener, CashierResponseInfoBean.class);
                }
            }
        })) {
            startTime = System.currentTimeMillis();
            if (SNPay.getInstance().isFromExternal()) {
                showUrl = mExternalPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            } else {
                showUrl = mPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        }
    }

    @Override
    protected void sendCurrentNetReq() {
        if (noFastPayPrepareNetDataHelperBuilder != null) {
            if (isPermissionPassed(new OnCustomPermissionListener() {
                @Override
                public void onCustomAgree() {
                    mPrepareCashier = new PrepareCashier();
                    startTime = System.currentTimeMillis();
                    noFastPayPrepareNetDataHelperBuilder = new FastPayNetHelper<>();//请求收银台信息控制类
                    showUrl = noFastPayPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                            mPrepareCashier, errorListener, CashierResponseInfoBean.class);
                }
            })) {
                mPrepareCashier = new PrepareCashier();
                startTime = System.currentTimeMillis();
                noFastPayPrepareNetDataHelperBuilder = new FastPayNetHelper<>();//请求收银台信息控制类
                showUrl = noFastPayPrepareNetDataHelperBuilder.sendNetRequestWithErrorListenerBySn(paramBundle, 0,
                        mPrepareCashier, errorListener, CashierResponseInfoBean.class);
            }
        } else {
            sendNetReq();
        }
    }

    /**
     * 跳转到新快付通
     */
    @Override
    public void toNewFastPayGuide(SingleClickPaySecurity security, SingleClickPayNewLeadInfo newLeadInfo, boolean isLoadTip) {
        // GOBACK and ABORT from the new fast pay flow restart preparation through initNoFastPay;
        // SUCCESS, FAILURE and any other result take no action here.
        SNFastPayManager.getInstance().openNewFastPay(CashierPrepareActivity.this, security,newLeadInfo,isLoadTip, new SNFastPayManager.OpenListener() {
            @Override
            public void onOpenCallBack(KernelConfig.SDKResult sdkresult, Bundle bundle) {
                switch (sdkresult) {
                    case SUCCESS:
                        break;
                    case GOBACK:/*返回*/
                    case ABORT:/*取消*/
                        initNoFastPay();
                        break;
                    case FAILURE:/*失败*/
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Opens the full guide when single-click info is given, otherwise the pre-open guide; with
     * both null it does nothing. Backing out restarts through initNoFastPay for the full guide, or
     * through initPreFastPay with the callback's bundle for the pre-open guide.
     */
    private void toFastPayGuide(SingleClickPayInfo singleClickPayInfo, PreSingleClickPayInfo preSingleClickPayInfo) {
        if (singleClickPayInfo != null) {
            SNFastPayManager.getInstance().openFastPay(this, singleClickPayInfo.getSingleClickPayDetailLink(),
                    singleClickPayInfo.getSingleClickPayUserAgreement(), singleClickPayInfo.getSingleClickPaySerialNo(),
                    singleClickPayInfo.getSingleClickPayValidateType(), new SNFastPayManager.OpenListener() {
                        @Override
                        public void onOpenCallBack(KernelConfig.SDKResult sdkresult, Bundle bundle) {
                            switch (sdkresult) {
                                case SUCCESS:
                                    break;
                                case GOBACK:/*返回*/
                                case ABORT:/*取消*/
                                    initNoFastPay();
                                    break;
                                case FAILURE:/*失败*/
                                default:
                                    break;
                            }
                        }
                    });
        } else if (preSingleClickPayInfo != null) {
            SNFastPayManager.getInstance().openPreFastPay(this, preSingleClickPayInfo.getSingleClickPayDetailLink(),
                    preSingleClickPayInfo.getSingleClickPayUserAgreement(), preSingleClickPayInfo.getResultPath(), new SNFastPayManager.OpenListener() {
                        @Override
                        public void onOpenCallBack(KernelConfig.SDKResult sdkresult, Bundle bundle) {
                            switch (sdkresult) {
                                case SUCCESS:
                                    break;
                                case GOBACK:/*返回*/
                                case ABORT:/*取消*/
                                    initPreFastPay(bundle);
                                    break;
                                case FAILURE:/*失败*/
                                default:
                                    break;
                            }
                        }
                    });
        }
    }
}
