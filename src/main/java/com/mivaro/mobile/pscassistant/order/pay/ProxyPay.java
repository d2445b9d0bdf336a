/*
 * Drives a payment split across one or more collection methods: server pre-validation, a terminal
 * payment, then a final server validation. startPay copies the list and pre-validates entries one
 * at a time, and each onPreValidationSuccess stores its result and pre-validates the next pending
 * entry. When none remain, a lone "6" entry goes straight to submitFinalValidation; otherwise the
 * first entry is dispatched to a bank-card or "2"/"5" payment. The host forwards the activity
 * result to handleBankResult, and a success callback stores the PayResultDelegate and submits
 * final validation, whose success opens route "18019" and posts a refresh event.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.pay.bean.MSTCombinationPayBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.pscassistant.order.pay.presenter.MSTPaymentValidationPresenter;
import com.mivaro.mobile.pscassistant.order.pay.presenter.MSTPaymentValidationPresenterF;
import com.mivaro.mobile.pscassistant.order.pay.presenter.proxy.IMSTProxyPresenter;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProxyPay implements IMSTProxyPresenter, IMSTPayValidationContract.PayValidationView, PaymentService.BankPayCallback {
    private static final String logTag = "ProxyPay";
    private IMSTPayValidationContract.IMSTPayPresenter payPresenter;
    private SuningLsyBaseActivity activity;
    private SuningLsyBaseFragment fragment;
    /**
     * Used both to launch terminal payments and to match failures in onBankPayFail to this
     * payment.
     */
    private int requestCode;
    /**
     * Set only in onBankPaySuccess and cleared by clearState at each startPay; buildPayInfo reads
     * card and wallet details from it.
     */
    private PayResultDelegate payResultDelegate;
    /**
     * Pre-validation results in arrival order; index i is paired with combinationPayList index i
     * when the final request is built.
     */
    private List<PrePayValidateResult.ResultDataBean> payValidateResults;
    /**
     * Private copy of the full payment list, kept whole for dispatch and final validation.
     */
    private List<MSTCombinationPayBean> combinationPayList;
    /**
     * The caller's own list, consumed from the front as entries are pre-validated, so the list
     * passed to startPay shrinks.
     */
    private List<MSTCombinationPayBean> pendingPayList;
    private String orderCode;

    /**
     * 构造付款信息实体bean
     */
    private PaymentValidateParams.PayInfoBean buildPayInfo(PrePayValidateResult.ResultDataBean bean, MSTCombinationPayBean payBean) {
        // Common fields come first; without a delegate the merchant number falls back to
        // CommonUtils.getMerchantNo().
        PaymentValidateParams.PayInfoBean info = new PaymentValidateParams.PayInfoBean();
        info.setCashierCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setPayAmount(CommonUtils.getTwoDecimal(payBean.getMoney()))
                .setPayCode(bean.getPayCode())
                .setPayFrom("1").setPayState("1").setPayWay("0")
                .setPayType(payBean.getMethod())
                .setMrchNo(payResultDelegate != null ? payResultDelegate.getMerchantID() : CommonUtils.getMerchantNo())
                .setPosCode(MSTPayServiceManager.getMachineImei(activity));
        // Per-method fields: "4" adds card reference and issuer, "2"/"5" the wallet order number,
        // "6" the pre-validation's order code, local time and contract number; any other type
        // keeps only the common fields.
        String payType = payBean.getMethod();
        if ("4".equals(payType)) {
            info.setPayOrderCode(payResultDelegate.getRefNo())
                    .setPayTime(payResultDelegate.getPayTime()).setRefNo(payResultDelegate.getTraceNo())
                    .setBankCard(payResultDelegate.getCardNo()).setBankName(payResultDelegate.getCardIssuer());
        } else if ("2".equals(payType) || "5".equals(payType)) {
            info.setPayOrderCode(payResultDelegate.getWxAliPayOrderNo()).setRefNo(payResultDelegate.getTraceNo()).setPayTime(payResultDelegate.getPayTime());
        } else if ("6".equals(payType)) {
            info.setPayOrderCode(bean.getPayOrderCode()).setPayTime(MSTPayUtils.getLocalTime()).setContractNumber(payBean.getContractNumber());
        }
        return info;
    }

    /**
     * A fragment host takes precedence over the activity, matching how payments are launched
     * below.
     */
    private void hideLoading() {
        if (fragment != null) {
            fragment.hideLoadingView();
        } else if (activity != null) {
            activity.hideLoadingView();
        }
    }

    private void clearState() {
        payResultDelegate = null;
    }

    private void startBankCardPay(MSTCombinationPayBean payBean) {
        if (fragment != null) {
            MSTPayServiceManager.payByBankCard(fragment, payBean.getMoney(), requestCode);
        } else {
            MSTPayServiceManager.payByBankCard(activity, payBean.getMoney(), requestCode);
        }
    }

    private void startWxAlipayPay(MSTCombinationPayBean payBean) {
        if (fragment != null) {
            MSTPayServiceManager.payByWxAlipay(fragment, payBean.getMoney(), requestCode);
        } else {
            MSTPayServiceManager.payByWxAlipay(activity, payBean.getMoney(), requestCode);
        }
    }

    /**
     * 付款最终校验
     */
    private void submitFinalValidation() {
        // Without stored pre-validation results there is nothing to pair with the payment list, so
        // an error toast is shown instead.
        if (payValidateResults == null || payValidateResults.size() <= 0) {
            SuningLog.e(logTag, "startFinalPaymentValidation:未保存支付前校验结果");
            MSTPayUtils.showPayErrorDialogToast(activity, "支付异常");
            return;
        }
        PaymentValidateParams params = new PaymentValidateParams();
        String operatorCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        List<PaymentValidateParams.PayInfoBean> payInfoBeans = new ArrayList<>();
        double totalAmount = 0;
        // Loops over the results count and reads combinationPayList at the same index, relying on
        // both lists having been filled in the same order.
        for (int i = 0; i < payValidateResults.size(); i++) {
            PrePayValidateResult.ResultDataBean bean = payValidateResults.get(i);
            MSTCombinationPayBean payBean = combinationPayList.get(i);
            PaymentValidateParams.PayInfoBean info = buildPayInfo(bean, payBean);
            payInfoBeans.add(info);
            // Sums through BigDecimal.valueOf so decimal amounts add exactly; for example 0.1 plus
            // 0.2 gives 0.3 instead of 0.30000000000000004.
            totalAmount = BigDecimal.valueOf(totalAmount).add(BigDecimal.valueOf(Double.valueOf(payBean.getMoney()))).doubleValue();
        }
        params
                .setCreateCode(operatorCode)
                .setOrderCode(orderCode)
                .setPaidAmount(totalAmount + "")
                .setStoreCode(CommonUtils.getStoreID())
                .setPayInfo(payInfoBeans);
        // The presenter answers through onAftValidationSuccess or onAftValidationFail.
        payPresenter.validateAfterPay(params);
    }

    /**
     * 分发支付
     */
    private void dispatchPay(@NonNull MSTCombinationPayBean payBean) {
        // Only the first list entry is dispatched, from onPreValidationSuccess.
        switch (payBean.getMethod()) {
            case "2":
            case "5":
                startWxAlipayPay(payBean);
                break;
            // This method starts no terminal payment for "3", so no bank callback follows from
            // here.
            case "3":
                break;
            case "4":
                startBankCardPay(payBean);
                break;
            default:
                SuningLog.e(logTag, "toPay(支付失败) 支付类型（收款方式）不合法： " + payBean.getMethod());
                break;
        }
    }

    private void preValidate(MSTCombinationPayBean payBean) {
        PrePayValidateParams params = new PrePayValidateParams();
        params.setOrderCode(orderCode).setPosCode(MSTPayServiceManager.getMachineImei(activity))
                .setCreateCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        params.setPayType(payBean.getMethod());
        // Only "6" payments carry a contract number in the pre-validation request.
        if ("6".equals(payBean.getMethod())) {
            params.setContractNumber(payBean.getContractNumber());
        }
        // The answer arrives in onPreValidationSuccess or onPreValidationFail.
        payPresenter.validateBeforePay(params);
    }

    @Override
    public void attachView() {
        // Only these two presenter classes are attached; any other presenter implementation is
        // left unregistered.
        if (payPresenter instanceof MSTPaymentValidationPresenter) {
            ((MSTPaymentValidationPresenter) payPresenter).attachView(this);
        } else if (payPresenter instanceof MSTPaymentValidationPresenterF) {
            ((MSTPaymentValidationPresenterF) payPresenter).attachView(this);
        }
    }

    @Override
    public void detachView() {
        if (payPresenter instanceof MSTPaymentValidationPresenter) {
            ((MSTPaymentValidationPresenter) payPresenter).detachView(this);
        } else if (payPresenter instanceof MSTPaymentValidationPresenterF) {
            ((MSTPaymentValidationPresenterF) payPresenter).detachView(this);
        }
        // Dropping the hosts makes hideLoading do nothing for callbacks that arrive after
        // detaching.
        activity = null;
        fragment = null;
    }

    public void handleBankResult(int requestCode, int resultCode, Intent data) {
        // MSTPayServiceManager turns the activity result into onBankPaySuccess or onBankPayFail on
        // this object.
        MSTPayServiceManager.handleBankResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onAftValidationFail(int code, String errorMsg) {
        hideLoading();
        // Retry resubmits the final validation from the stored results and delegate, without
        // repeating the terminal payment; cancel does nothing.
        MSTPayUtils.handleServerPayError(activity, "支付", code, errorMsg, new MSTPayUtils.RetryDialogCallback() {
            @Override
            public void onRetry() {
                submitFinalValidation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onAftValidationSuccess(PaymentValidateResult.ResultDataBean bean) {
        hideLoading();
        ToastUtil.showMessage("付款成功");
        Bundle bundle = new Bundle();
        // The validation result travels as JSON, together with the current store name, to route
        // "18019".
        bundle.putString("pay_result", GsonHelper.toJson(bean));
        bundle.putString("store_name", CommonUtils
                .getCurrentStoreInfo().getStoreName());
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "18019", bundle);

        EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
    }

    @Override
    public void onBankPayFail(int requestCode, String msg) {
        // Failures carrying another request code are ignored, so only this payment's loading and
        // error dialog are affected.
        if (requestCode == this.requestCode) {
            hideLoading();
            SuningLog.e(logTag, "onBankPayFail: " + msg + ",requestCode = " + requestCode);
            MSTPayUtils.showPayErrorDialogToast(activity, "支付失败");
        }
    }

    @Override
    public void onBankPaySuccess(int requestCode, @NonNull IPayResult payResult) {
        SuningLog.i(logTag, "onBankPaySuccess");
        // Only a PayResultDelegate carries the fields buildPayInfo needs; any other result is
        // logged and the flow stops.
        if (payResult instanceof PayResultDelegate) {
            payResultDelegate = (PayResultDelegate) payResult;
            submitFinalValidation();
        } else {
            SuningLog.e(logTag, "onBankPaySuccess(付款异常)：银行返回结果包装异常，请查看PaymentService是否定义adapt方法");
        }
    }


    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onPreValidationFail(int code, String errorMsg) {
        SuningLog.e(logTag, "onPreValidationFail(支付失败): " + errorMsg);
        hideLoading();
        // Only code 23 shows the server's own message; every other code shows a generic failure
        // text.
        if (code != 23) {
            errorMsg = "支付失败";
        }
        MSTPayUtils.showPayErrorDialogToast(activity, errorMsg);
    }

    @Override
    public void onPreValidationSuccess(PrePayValidateResult.ResultDataBean payBean) {
        if (payValidateResults == null) {
            payValidateResults = new ArrayList<>();
        }
        payValidateResults.add(payBean);
        // Chaining the next request from the previous success keeps pre-validations strictly one
        // at a time and in list order.
        if (pendingPayList.size() > 0) {//还有待预校验的支付业务
            MSTCombinationPayBean combinationPayBean = pendingPayList.remove(0);
            preValidate(combinationPayBean);
        } else {
            // A lone "6" payment has no terminal step, so it goes straight to final validation.
            if (combinationPayList.size() == 1 && "6".equals(combinationPayList.get(0).getMethod())) {//单一"6"类付款，直接进行最终校验
                submitFinalValidation();
            } else {
                dispatchPay(combinationPayList.get(0));
            }
        }
    }

    /**
     * 支付入口
     *
     * @param payList 支付信息对象
     */
    public void startPay(List<MSTCombinationPayBean> payList, String orderCode, int requestCode) {
        // Drops the previous delegate so an earlier bank result cannot fill in this order's
        // payment info.
        clearState();
        // A null or empty list is only logged; no callback or dialog follows.
        if (payList == null || payList.size() == 0) {
            SuningLog.e(logTag, "startPay: 收款方式参数错误");
            return;
        }
        // Clearing old results keeps indexes aligned with the new combinationPayList.
        if (payValidateResults != null) {
            payValidateResults.clear();
        }
        if (combinationPayList == null) {
            combinationPayList = new ArrayList<>();
        }
        combinationPayList.clear();
        combinationPayList.addAll(payList);
        pendingPayList = payList;
        this.requestCode = requestCode;
        this.orderCode = orderCode;
        // The guard above leaves at least one entry, so the first entry is pre-validated and
        // removed from the caller's list.
        if (pendingPayList.size() > 0) {//开启支付
            //先支付校验，再根据支付校验结果申请付款
            preValidate(pendingPayList.remove(0));
        }
    }


    /**
     * Fields come only from the Builder; if both hosts are set, the fragment is used for launching
     * and loading.
     */
    private ProxyPay(Builder builder) {
        payPresenter = builder.payPresenter;
        activity = builder.activity;
        fragment = builder.fragment;
    }

    public static final class Builder {
        private IMSTPayValidationContract.IMSTPayPresenter payPresenter;
        private SuningLsyBaseActivity activity;
        private SuningLsyBaseFragment fragment;

        public Builder() {
        }

        public Builder payPresenter(IMSTPayValidationContract.IMSTPayPresenter val) {
            payPresenter = val;
            return this;
        }

        public Builder activity(SuningLsyBaseActivity val) {
            activity = val;
            return this;
        }

        public Builder fragment(SuningLsyBaseFragment val) {
            fragment = val;
            return this;
        }

        /**
         * No field is checked, so the presenter or either host may be null in the built object.
         */
        public ProxyPay build() {
            return new ProxyPay(this);
        }
    }
}
