package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.scap.service.SnScapController;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.LoanSmsActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.SMSCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.LeadCompletionInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.NoCardResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.OrderInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SecSignSmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkFrontCashierNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkLoanNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.PayAddCardManager;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayFirstActivity;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.PayModeBean;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.QuickPaymentResponse;

import cfca.mobile.constant.CFCAPublicConstant;

/**
 * 收银台支付页基类：组装支付参数、提交支付（标准/贷款/前置收银台）、处理支付应答
 */
public class NewPayHandlerFragment extends NewPayBaseFragment {

    private static final String TAG = "NewPayHandlerFragment";

    protected CashierResponseInfoBean cashierPrepaResponseInfoBean;
    protected SdkChannelNetHelper<QuickPaymentResponse> mPrepareNetDataHelperBuilder;
    protected SdkLoanNetHelper<QuickPaymentResponse> loanPayNetDataHelperBuilder;
    protected SdkFrontCashierNetHelper<QuickPaymentResponse> frontPayNetDataHelperBuilder;
    protected NetDataListener<CashierBean> mPaymentObserver;
    protected NetDataListener<CashierBean> loanPaymentObserver;
    protected InstallmentProtocolBean mInstallmentProtocolBean;
    protected String ifaaMessage;
    protected String pwd;
    protected boolean isInitShowKeyBoard = true;

    /** 最近一次提交的支付参数，风控确认后原样重提 */
    private Bundle payBundle = new Bundle();
    private String pwdTag;
    private String safeKeyboardType;
    private CashierLoanResponseInfoBean loanResponseInfoBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    /**
     * 页面被回收前保存状态，子类追加自己的数据
     */
    protected void onSaveState(Bundle outState) {
        outState.putString("ifaaMessage", ifaaMessage);
    }

    /**
     * 页面重建时恢复状态
     */
    public void onRestoreState(Bundle savedInstanceState) {
        ifaaMessage = savedInstanceState.getString("ifaaMessage");
    }

    /**
     * 支付失败（空code表示网络或服务异常），子类负责恢复页面并展示错误
     */
    protected void onErrorResponse(String errorCode, String errorMsg) {
        LogUtils.d(TAG, "onErrorResponse " + errorCode + " " + errorMsg);
    }

    /**
     * 添加新卡支付：请求绑卡first接口，成功后带着收银台信息进入首次绑卡页
     *
     * @param addCardSourceScene 绑卡业务场景，空时按默认场景
     * @param isQuickToAddCard   传给绑卡页，表示从快捷入口直接去绑卡
     * @param isFinish           进入绑卡页后是否关闭当前收银台页
     */
    protected void sendAddCardRequest(OrderInfoBean orderInfo, String addCardSourceScene, final boolean isQuickToAddCard,
                                      final boolean isFinish) {
        new PayAddCardManager().sendNewAddCardRequest(orderInfo, addCardSourceScene, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                ProgressView.getInstance().dismissProgress();
                if (ActivityUtil.isFragmentDestory(getActivity(), NewPayHandlerFragment.this)) {
                    return;
                }
                if (bean == null) {
                    onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                    return;
                }
                if (!"0000".equals(bean.getResponseCode()) || !(bean.getResponseData() instanceof NoCardResponseInfoBean)) {
                    onErrorResponse(bean.getResponseCode(), bean.getResponseMsg());
                    return;
                }
                NoCardResponseInfoBean noCard = (NoCardResponseInfoBean) bean.getResponseData();
                cashierPrepaResponseInfoBean.setAddCardShowCashierStamp(noCard.getAddCardShowCashierStamp());
                cashierPrepaResponseInfoBean.setAddCardTipsLabel(noCard.getAddCardTipsLabel());
                cashierPrepaResponseInfoBean.setNoCardAddCardInfo(noCard.getNoCardAddCardInfo());
                cashierPrepaResponseInfoBean.setNoCardBankInfo(noCard.getNoCardBankInfo());
                cashierPrepaResponseInfoBean.setNoCardIdInfo(noCard.getNoCardIdInfo());
                cashierPrepaResponseInfoBean.setUnfreezeInfo(noCard.getUnfreezeInfo());
                cashierPrepaResponseInfoBean.setJumpNoCardAddCard(noCard.getJumpNoCardAddCard());
                cashierPrepaResponseInfoBean.setBannerInfo(noCard.getBannerInfo());
                cashierPrepaResponseInfoBean.setInputTips(noCard.getInputTips());
                Intent intent = new Intent(getActivity(), QPayFirstActivity.class);
                intent.putExtra("cashierBean", cashierPrepaResponseInfoBean);
                intent.putExtra("noCardResponseInfoBean", noCard);
                intent.putExtra("isQuickToAddCard", isQuickToAddCard);
                startActivity(intent);
                if (isFinish) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 指纹支付锁定时提示重新启用
     */
    public void initPwdCommonView(View view) {
        if (view != null) {
            TextView tip = (TextView) view.findViewById(R.id.sheet_pay_iffa_tip);
            if (tip != null) {
                if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
                    tip.setText("\u672c\u6b21\u6821\u9a8c\u6307\u7eb9\u4e0e\u5f00\u901a\u65f6\u5f55\u5165\u6307\u7eb9\u4e0d\u4e00\u81f4\uff0c\u6307\u7eb9\u652f\u4ed8\u6682\u65f6\u9501\u5b9a\uff0c\u652f\u4ed8\u6210\u529f\u540e\u91cd\u65b0\u542f\u7528");
                } else {
                    tip.setText("");
                }
            }
        }
    }

    /**
     * 由易购预收银台拉起（拉起参数带 isFromEbuy）
     */
    protected boolean isPreEbuy() {
        Bundle bundle = SNPay.getInstance().getPayBundle();
        return bundle != null && bundle.containsKey("isFromEbuy");
    }

    /**
     * 提交前的状态检查：网络不可用时提示并不提交
     */
    protected boolean checkRealStatus() {
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return false;
        }
        return getActivity() != null;
    }

    /**
     * 当前渠道是否为带券的分期支付；支付主页按所选渠道覆盖
     */
    public boolean isRxfMxqSale() {
        return false;
    }

    protected void setPwdParam(String pwd, String type) {
        this.pwd = pwd;
        this.pwdTag = type;
    }

    protected void setSafeKeyboardType(String type) {
        this.safeKeyboardType = type;
    }

    /**
     * 标准收银台支付参数
     */
    protected void prepareParam(CashierResponseInfoBean bean, int checkedModel, String installments, String[] merchantOrderNos) {
        payBundle = new Bundle();
        payBundle.putString("payOrderId", bean.getOrderInfo().getPayOrderId());
        payBundle.putString("orderType", bean.getOrderInfo().getOrderType());
        payBundle.putString("installment", installments);
        payBundle.putString("payModeKey", bean.getPayModeKey());
        payBundle.putString("cashierType", "1");
        if (merchantOrderNos != null) {
            payBundle.putStringArray("merchantOrderIds", merchantOrderNos);
        }
        putPwd(payBundle);
        PayChannelInfoBean channel = bean.getPayModeStamp().get(checkedModel);
        payBundle.putString("providerCode", channel.getProviderCode());
        payBundle.putString("payTypeCode", channel.getPayTypeCode());
        payBundle.putString("payChannelCode", channel.getPayChannelCode());
        payBundle.putString("rcsCode", channel.getRcsCode());
        payBundle.putString("authCode", channel.getAuthCode());
        if (!FunctionUtils.isEmpty(channel.getFinalPayAmount())) {
            payBundle.putLong("payMoney", Long.parseLong(channel.getFinalPayAmount()));
        }
        if (channel.getQpayStamp() != null) {
            payBundle.putString("quickAuthId", channel.getQpayStamp().getQuikAuthId());
            payBundle.putString("quickAuthType", channel.getQpayStamp().getQuickAuthType());
            payBundle.putString("bankName", channel.getQpayStamp().getBankName());
        }
        if (channel.getPromotion() != null) {
            if (channel.getPromotion().getEppSalesInfoV2() != null) {
                payBundle.putParcelableArrayList("salesModeStamp",
                        FunctionUtils.getAllSalesBean(channel.getPromotion().getEppSalesInfoV2(), installments));
            }
            if (channel.getPromotion().getEppCouponsInfo() != null
                    && channel.getPromotion().getEppCouponsInfo().getCouponsInfo() != null) {
                payBundle.putParcelableArrayList("selectedCoupons", channel.getPromotion().getEppCouponsInfo().getCouponsInfo());
            }
            if (channel.getPromotion().getEppCombPayInfo() != null && channel.getPromotion().getEppCombPayInfo().size() > 0) {
                payBundle.putParcelableArrayList("otherCombPayInfo", channel.getPromotion().getEppCombPayInfo());
            }
        }
        if (mInstallmentProtocolBean != null) {
            payBundle.putParcelable("installmentProtol", mInstallmentProtocolBean);
        }
        putCommon(payBundle, bean.getOrderInfo().getPayOrderId(), bean.getSecurity() != null && bean.getSecurity().isAllNeedCert(),
                bean.getSecurity() != null ? bean.getSecurity().getCerSeirlNumberList() : null);
    }

    /**
     * 贷款支付参数
     */
    protected void prepareParam(CashierLoanResponseInfoBean bean) {
        loanResponseInfoBean = bean;
        payBundle = getSendLoanPayRequest();
        if (!TextUtils.isEmpty(pwd)) {
            payBundle.putString("payPwd", pwd);
        }
        payBundle.putString("simplePass", bean.getSimplePass());
        putCommon(payBundle, bean.getOrderInfo().getPayOrderId(), bean.getSecurity() != null && bean.getSecurity().isAllNeedCert(),
                bean.getSecurity() != null ? bean.getSecurity().getCerSeirlNumberList() : null);
    }

    /**
     * 贷款订单的基础参数（也用于解冻状态查询）
     */
    protected Bundle getSendLoanPayRequest() {
        Bundle bundle = new Bundle();
        CashierLoanResponseInfoBean bean = loanResponseInfoBean;
        if (bean == null && getArguments() != null) {
            bean = getArguments().getParcelable("cashierBean");
        }
        if (bean != null && bean.getOrderInfo() != null) {
            bundle.putString("payOrderId", bean.getOrderInfo().getPayOrderId());
            bundle.putString("orderType", bean.getOrderInfo().getOrderType());
            bundle.putStringArray("merchantOrderIds", bean.getOrderInfo().getMerchantOrderIds());
            if (!FunctionUtils.isEmpty(bean.getOrderInfo().getFinalPayAmount())) {
                bundle.putLong("payMoney", Long.parseLong(bean.getOrderInfo().getFinalPayAmount()));
            }
            bundle.putString("payModeKey", bean.getOperationTokenNo());
        }
        bundle.putString("smsType", "SVS");
        return bundle;
    }

    private void putPwd(Bundle bundle) {
        bundle.putString("payPwd", pwd);
        bundle.putString("simplePass", pwdTag);
        if (!TextUtils.isEmpty(safeKeyboardType)) {
            bundle.putString("securityKeyboardType", safeKeyboardType);
        }
    }

    /**
     * 指纹密文、白名单token与数字证书签名
     */
    private void putCommon(Bundle bundle, String payOrderId, boolean needCert, String[] certLists) {
        if (!TextUtils.isEmpty(ifaaMessage)) {
            bundle.putString("ifaaMessage", ifaaMessage);
        }
        if (!TextUtils.isEmpty(SNPay.getInstance().loanPayWhiteToken)) {
            bundle.putString("loanPayWhiteToken", SNPay.getInstance().loanPayWhiteToken);
        }
        bundle.putBoolean("needCert", needCert);
        if (needCert) {
            String installSn = FunctionUtils.isLocalContainsSn(getActivity(), certLists);
            if (!TextUtils.isEmpty(installSn)) {
                String signData = SnScapController.getInstance().createSignData(payOrderId);
                String signValue = SnScapController.getInstance().signHash(getActivity(), "CFCA_PIN_PLACEHOLDER", signData,
                        installSn, CFCAPublicConstant.HASH_TYPE.HASH_SHA1, CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS1);
                if (!TextUtils.isEmpty(signValue)) {
                    bundle.putBoolean("isNeedCert", true);
                    bundle.putString("sn", installSn);
                    bundle.putString("signData", signData);
                    bundle.putString("signValue", signValue);
                }
            }
        }
    }

    protected void sendPayRequest() {
        mPrepareNetDataHelperBuilder.sendNetRequest(payBundle, 1001, mPaymentObserver, QuickPaymentResponse.class);
    }

    /**
     * 二次签约校验密码：本次支付参数加上签约场景发送签约短信请求。成功应答交给收银台主页的签约处理
     * （签约短信页或签约引导页），失败按支付失败处理
     */
    protected void sendSecSignRequest() {
        CashierResponseInfoBean bean = getArguments().getParcelable("cashierPrepaResponseInfoBean");
        PayChannelInfoBean channel = bean.getPayModeStamp().get(getArguments().getInt("checkedModel"));
        Bundle args = new Bundle(payBundle);
        args.putString("signScene", "SecondQuickSignPay");
        args.putString("signTypeFlag", channel.getQpayStamp().getSignTypeFlag());
        PayModeBean payModeBean = new PayModeBean();
        payModeBean.setPayTypeCode(channel.getPayTypeCode());
        payModeBean.setRcsCode(channel.getRcsCode());
        payModeBean.setPayChannelCode(channel.getPayChannelCode());
        payModeBean.setProviderCode(channel.getProviderCode());
        payModeBean.setQuickAuthId(channel.getQpayStamp().getQuikAuthId());
        payModeBean.setBankName(channel.getQpayStamp().getBankName());
        payModeBean.setQuickAuthType(channel.getQpayStamp().getQuickAuthType());
        payModeBean.setQuickPayScene("QuickSignPay");
        payModeBean.setPayMoney("" + payBundle.getLong("payMoney"));
        args.putParcelable("payModeBean", payModeBean);
        new SdkChannelNetHelper<SecSignSmsResponseInfo>().sendNetRequest(args, 1037, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                if (ActivityUtil.isFragmentDestory(getActivity(), NewPayHandlerFragment.this)) {
                    return;
                }
                if (bean == null || bean.getError() != null) {
                    onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                } else if (!"0000".equals(bean.getResponseCode())) {
                    onErrorResponse(bean.getResponseCode(), bean.getResponseMsg());
                } else {
                    Fragment payFragment = getFragmentManager().findFragmentByTag(NewPayFragment.class.getSimpleName());
                    getFragmentManager().popBackStack();
                    if (payFragment instanceof NewPayFragment) {
                        ((NewPayFragment) payFragment).new SecSignObserver().onUpdate(bean);
                    }
                }
            }
        }, SecSignSmsResponseInfo.class);
    }

    protected void sendLoanPayRequest() {
        loanPayNetDataHelperBuilder.sendNetRequest(payBundle, 1023, loanPaymentObserver, QuickPaymentResponse.class);
    }

    /**
     * 前置收银台（直接支付）提交
     */
    protected void sendFrontCashierPayRequest(CashierResponseInfoBean bean) {
        payBundle = new Bundle();
        payBundle.putString("payOrderId", bean.getOrderInfo().getPayOrderId());
        payBundle.putString("orderType", bean.getOrderInfo().getOrderType());
        payBundle.putString("payModeKey", bean.getPayModeKey());
        payBundle.putStringArray("merchantOrderIds", bean.getOrderInfo().getMerchantOrderIds());
        payBundle.putString("payPwd", pwd);
        payBundle.putString("simplePass", TextUtils.isEmpty(pwdTag) ? "2" : pwdTag);
        putCommon(payBundle, bean.getOrderInfo().getPayOrderId(), bean.getSecurity() != null && bean.getSecurity().isAllNeedCert(),
                bean.getSecurity() != null ? bean.getSecurity().getCerSeirlNumberList() : null);
        frontPayNetDataHelperBuilder.sendNetRequest(payBundle, 1001, mPaymentObserver, QuickPaymentResponse.class);
    }

    /**
     * 支付前查询账户冻结状态
     */
    protected void checkUnfreezeStatus(Bundle bundle, NetDataListener<CashierBean> observer) {
        new SdkChannelNetHelper<UnfreezeResponseInfoBean>().sendNetRequest(bundle, 1047, observer, UnfreezeResponseInfoBean.class);
    }

    /**
     * 风险账户：提示解冻，可跳转解冻页面
     */
    protected void showUnfreezeDialog(final UnfreezeInfo unfreezeInfo) {
        if (unfreezeInfo == null || TextUtils.isEmpty(unfreezeInfo.getUnfreezeUrl()) || TextUtils.isEmpty(unfreezeInfo.getUnfreezeMsg())
                || getActivity() == null) {
            return;
        }
        final Activity activity = getActivity();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_card_sign_dialog_exit);
        CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_dialog_user_unfreeze);
        CustomDialog.setContent(bundle, unfreezeInfo.getUnfreezeMsg());
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SNFundUnfreezeManager.getInstance().unFreezeNew(activity, unfreezeInfo.getUnfreezeUrl(),
                        new SNFundUnfreezeManager.FundUnfreezeListener() {
                            @Override
                            public void onFundFreezeCallBack(KernelConfig.SDKResult result) {
                            }
                        });
            }
        });
        CustomDialog.show(getFragmentManager(), bundle);
    }

    /**
     * 反洗钱：提示补全资料，取消或补全后退出收银台
     */
    protected void showLeadCompletionDialog(final LeadCompletionInfo info) {
        if (info == null || getActivity() == null) {
            return;
        }
        final Activity activity = getActivity();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(bundle, TextUtils.isEmpty(info.getBtnText()) ? "补全资料" : info.getBtnText());
        CustomDialog.setContent(bundle, info.getDescribeMsg());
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
                CustomDialog.dismissDialog();
                SNPayH5Manager.getInstance().routeToInfoCollect(activity, info.getLeadUrl(), new SNPayH5Manager.H5BusinessListener() {
                    @Override
                    public void onBusinessCallBack(KernelConfig.SDKResult result) {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                });
            }
        });
        CustomDialog.show(getFragmentManager(), bundle);
    }

    private boolean isGone() {
        return directBaseActivity == null && ActivityUtil.isFragmentDestory(baseSheetActivity, this);
    }

    /**
     * 支付应答的公共处理：解冻、风控确认、补卡信息、短信、人脸，其余为支付成功
     */
    private void handlePayResponse(CashierBean bean, boolean isLoan) {
        if (isGone()) {
            return;
        }
        if (bean == null || bean.getError() != null) {
            onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            return;
        }
        if (!"0000".equals(bean.getResponseCode())) {
            onErrorResponse(bean.getResponseCode(), bean.getResponseMsg());
            return;
        }
        QuickPaymentResponse response = (QuickPaymentResponse) bean.getResponseData();
        if (response == null) {
            onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            return;
        }
        if (response.getUnfreezeInfo() != null && !TextUtils.isEmpty(response.getUnfreezeInfo().getUnfreezeUrl())) {
            onErrorResponse("", response.getUnfreezeInfo().getUnfreezeMsg());
            showUnfreezeDialog(response.getUnfreezeInfo());
            return;
        }
        if (response.isNeedCsiAntiFraud()) {
            showCsiAntiFraudDialog(response.getCsiAntiFraudMsg(), isLoan);
            return;
        }
        if (response.isNeedCvv2() || response.isNeedExpDate()) {
            onErrorResponse("", response.getCheckCvv2OrExpDateTips());
            return;
        }
        if (response.isNeedPaySms()) {
            Intent intent = new Intent(getActivity(), isLoan ? LoanSmsActivity.class : SMSCheckActivity.class);
            Bundle args = new Bundle(payBundle);
            args.putParcelable(isLoan ? "loanPaymentResponse" : "paymentResponse", response);
            if (isLoan) {
                args.putParcelable("cashierBean", loanResponseInfoBean);
            } else {
                args.putParcelable("chasierBean", cashierPrepaResponseInfoBean);
            }
            intent.putExtras(args);
            startActivity(intent);
            return;
        }
        if (response.getValidateFaceElement() != null && getActivity() instanceof FragmentActivity) {
            Bundle args = new Bundle(payBundle);
            args.putBoolean("isFrontCashier", directBaseActivity != null);
            new PaySdkFaceVerifyManager().showFaceVerifyDialog(getActivity(), args, response.getValidateFaceElement());
            return;
        }
        if (PayKernelApplication.getIffaPayCacheMsg() != null) {
            PayKernelApplication.setIffaPayCacheMsg(null);
        }
        SNPay.getInstance().setPaySuccessUrl(response.getPaySuccessUrl());
        Bundle args = new Bundle();
        args.putParcelable("leadInfo", response.getLeadInfo());
        args.putParcelable("singleClickPayNewLeadInfo", response.getSingleClickPayLeadInfo());
        args.putString("jotPayTip", response.getJotPayTip());
        args.putString("jotPayAgreement", response.getJotPayAgreement());
        // The simple-password guide registers the password against this payment.
        args.putString("payOrderId", response.getPayOrderId());
        args.putString("uuid", response.getUuid());
        args.putString("totalFee", response.getFinalPayAmount());
        NewPaySuccessFragment fragment = new NewPaySuccessFragment();
        fragment.setArguments(args);
        if (baseSheetActivity != null) {
            baseSheetActivity.replaceFragment(fragment, NewPaySuccessFragment.class.getSimpleName(), false);
        } else if (directBaseActivity != null) {
            directBaseActivity.replaceFragment(fragment, NewPaySuccessFragment.class.getSimpleName(), false);
        }
    }

    /**
     * 交易风险提示：继续支付时带 csiAntiFraudGoPay 重新提交，否则退出收银台
     */
    private void showCsiAntiFraudDialog(String msg, final boolean isLoan) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_card_sign_dialog_continue);
        CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_card_sign_dialog_exit);
        CustomDialog.setTitle(bundle, R.string.paysdk_card_sign_dialog_title);
        CustomDialog.setContent(bundle, msg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                payBundle.putBoolean("csiAntiFraudGoPay", true);
                if (isLoan) {
                    sendLoanPayRequest();
                } else if (frontPayNetDataHelperBuilder != null) {
                    frontPayNetDataHelperBuilder.sendNetRequest(payBundle, 1001, mPaymentObserver, QuickPaymentResponse.class);
                } else {
                    sendPayRequest();
                }
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.show(getFragmentManager(), bundle);
    }

    /**
     * 标准/前置收银台支付应答
     */
    public class PaymentObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            handlePayResponse(bean, false);
        }
    }

    /**
     * 贷款支付应答
     */
    public class LoanPaymentObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            handlePayResponse(bean, true);
        }
    }
}
