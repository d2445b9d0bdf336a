/*
 * Runs a combined, multi-method checkout for one order. startPay copies the chosen payment beans
 * and sends a pre-payment validation for the first one to the presenter. Each success stores its
 * result and starts validation of the next bean, so only one validation is in flight at a time.
 * After the last validation, beans are paid one at a time through the payment service manager, and
 * each bank success is appended to payResults and triggers the next payment. A single "6" bean
 * goes straight to the final step instead. startFinalValidation pairs pre-validation results,
 * beans and bank results by index into one post-payment request; on success it opens the
 * pay-success screen and posts an order refresh event.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.ui.MSTNewPaySuccessActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTCombinationPayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenterF;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 收银工作台 收款方式支付代理类
 */
public class ProxyPay implements IMSTProxyPresenter,
        IMSTPayValidationContract.PayValidationView,
        PaymentService.BankPayCallback {
    private static final String TAG = "ProxyPay";

    /**
     * Receives validateBeforePay and validateAfterPay requests; attachView hands this object to it
     * as its view.
     */
    private IMSTPayValidationContract.IMSTPayPresenter payPresenter;
    /*银行卡回调pay前验证结果*/
    private List<PrePayValidateResult.ResultDataBean> preValidateResults;
    /**
     * Always used for strings, error dialogs and starting the success screen, so it must be set
     * even when a fragment is supplied.
     */
    private SuningLsyBaseActivity activity;
    /**
     * When non-null, payment launches and hiding the loading view go through the fragment instead
     * of the activity.
     */
    private SuningLsyBaseFragment fragment;
    /**
     * buildPayInfo reads this field rather than a parameter, so startFinalValidation points it at
     * the bank result for each bean before building that bean's entry.
     */
    private PayResultDelegate payResult;
    /*每个支付组件的银行返回结果，与payBeans顺序一致*/
    private final List<PayResultDelegate> payResults = new ArrayList<>();
    /**
     * This is a copy of the methods for the current order, in payment order. Index i here matches
     * index i in preValidateResults and in payResults.
     */
    private List<MSTCombinationPayBean> payBeans;

    /*收银台点击支付组件传递过来的支付方式*/
    private List<MSTCombinationPayBean> pendingPayBeans;
    /**
     * Tags each payment SDK request, and onBankPayFail ignores failures that carry any other code.
     */
    private int requestCode;
    /*订单编号*/
    private String orderCode;

    private void resetState() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    /**
     * Forwards an activity result to the payment service manager, with this object as the
     * BankPayCallback that receives the outcome.
     */
    public void handleBankResult(int requestCode, int resultCode, Intent data) {
        MSTPayServiceManager.handleBankResult(this, requestCode, resultCode, data);
    }
    //====================================== 支付前验证 ====================================================

    @Override
    public void onPreValidationFail(int statusCode, String msg) {
        SuningLog.e(TAG, "onPreValidationFail(支付失败): " + msg);
        hideLoading();
        /*服务端code为23时直接展示服务端返回的信息*/
        if (statusCode == 23) {
            msg = msg;
        } else {
            msg = activity.getString(R.string.lsy_transaction_payment_fail);
        }
        MSTPayUtils.showPayErrorDialogToast(activity, msg);
    }

    @Override
    public void onPreValidationSuccess(PrePayValidateResult.ResultDataBean result) {
        // The list is created on the first success and reused afterwards; startPay clears it
        // rather than replacing it.
        if (preValidateResults == null) {
            preValidateResults = new ArrayList<>();
        }
        // Results line up with payBeans because each next validation only starts from this
        // callback.
        preValidateResults.add(result);

        // pendingPayBeans is the list passed to startPay, and each removal shrinks it. For
        // example, with three beans, startPay removes the first, each success removes one more,
        // and on the third success the list is empty, so payment begins.
        if (pendingPayBeans.size() > 0) {
            startPreValidation(pendingPayBeans.remove(0));
        } else {
            /*支付前校验成功,开始付款*/
            if (payBeans.size() == 1 && "6".equals(payBeans.get(0).getMethod())/*金融分期*/) {
                //如果是金融分期 只会有一个支付组件  那么直接
                startFinalValidation();
            } else {
                // Beans are sent to a payment SDK one at a time, starting with the first.
                toPay2(payBeans.get(0));
            }
        }
    }

    /**
     * 支付第二步 区分支付类型 分别调用SDK各支付接口
     */
    private void toPay2(@NonNull MSTCombinationPayBean payBean) {
        // Codes "2" and "5" share the wallet path. Code "3" and unknown codes stop the flow with
        // the failure dialog, so later beans are never paid.
        switch (payBean.getMethod()) {
            case "4"://智能pos
                payWithBankCard(payBean);
                break;
            case "2"://微信pos
            case "5":
                payWithWxAlipay(payBean);
                break;
            case "3"://花呗
                hideLoading();
                MSTPayUtils.showPayErrorDialogToast(activity, activity.getString(R.string.lsy_transaction_payment_fail));
                break;
            default:
                SuningLog.e(TAG, "toPay(支付失败) 支付类型（收款方式）不合法： " + payBean.getMethod());
                hideLoading();
                MSTPayUtils.showPayErrorDialogToast(activity, activity.getString(R.string.lsy_transaction_payment_fail));
                break;
        }
    }

    /**
     * 微信/支付宝收款
     */
    private void payWithWxAlipay(MSTCombinationPayBean payBean) {
        // The bean's money string is the amount. The call goes through the fragment when one was
        // supplied, otherwise through the activity.
        if (fragment != null) {
            MSTPayServiceManager.payByWxAlipay(fragment, payBean.getMoney(), requestCode);
        } else {
            MSTPayServiceManager.payByWxAlipay(activity, payBean.getMoney(), requestCode);
        }
    }

    /**
     * This uses the same fragment-or-activity choice as the wallet payment.
     */
    private void payWithBankCard(MSTCombinationPayBean payBean) {
        if (fragment != null) {
            MSTPayServiceManager.payByBankCard(fragment, payBean.getMoney(), requestCode);
        } else {
            MSTPayServiceManager.payByBankCard(activity, payBean.getMoney(), requestCode);
        }
    }

    @Override
    public void onBankPaySuccess(int requestCode, @NonNull IPayResult payResult) {
        SuningLog.i(TAG, "onBankPaySuccess");
        // Only PayResultDelegate results are recorded; any other result is logged and the flow
        // goes no further.
        if (payResult instanceof PayResultDelegate) {
            this.payResult = (PayResultDelegate) payResult;
            payResults.add(this.payResult);
            // The size of payResults is the index of the next unpaid bean. For example, with two
            // beans, the first success gives size 1, which is less than 2, so payBeans[1] is paid;
            // the second success gives size 2, so final validation starts.
            if (payResults.size() < payBeans.size()) {
                toPay2(payBeans.get(payResults.size()));
            } else {
                startFinalValidation();
            }
        } else {
            SuningLog.e(TAG, "onBankPaySuccess(付款异常)：银行返回结果包装异常，请查看PaymentService是否定义adapt方法");
        }
    }

    @Override
    public void onBankPayFail(int requestCode, String error) {
        // Failures for another request code are dropped without any message.
        if (requestCode == this.requestCode) {
            hideLoading();
            SuningLog.e(TAG, "onBankPayFail: " + error + ",requestCode = " + requestCode);
            MSTPayUtils.showPayErrorDialogToast(activity, activity.getString(R.string.lsy_transaction_payment_fail));
        }
    }

    //====================================== 码上下单支付成功回报 ====================================================

    /**
     * 支付成功后验证IMSTPayPresenter
     */
    private void startFinalValidation() {
        // Without stored pre-validation results no request is sent, and an abnormal-payment dialog
        // is shown instead.
        if (preValidateResults != null && preValidateResults.size() > 0) {
            PaymentValidateParams params = new PaymentValidateParams();
            String createCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
            List<PaymentValidateParams.PayInfoBean> payInfos = new ArrayList<>();
            BigDecimal paidAmount = BigDecimal.ZERO;
            // The loop runs over preValidateResults, so payBeans must be at least as long. In the
            // normal flow both lists hold one entry per bean.
            for (int i = 0; i < preValidateResults.size(); i++) {
                //每个支付组件数量
                PrePayValidateResult.ResultDataBean result = preValidateResults.get(i);
                MSTCombinationPayBean payBean = payBeans.get(i);
                // For a lone "6" bean no bank payment was made, so payResults can be shorter. In
                // that case payResult keeps whatever value it already holds.
                if (i < payResults.size()) {
                    payResult = payResults.get(i);
                }
                payInfos.add(buildPayInfo(result, payBean));
                // Amounts are summed exactly, e.g. beans "100" and "50.5" give 150.5, sent as
                // the string "150.5".
                paidAmount = paidAmount.add(new BigDecimal(payBean.getMoney()));
            }

            // The BigDecimal sum is turned into a double and concatenated, so a total of 100 is
            // sent as "100.0".
            params.setCreateCode(createCode).setOrderCode(orderCode)
                    .setPaidAmount(paidAmount.doubleValue() + "")
                    .setStoreCode(MSTCommonUtil.getStoreID())
                    .setPayInfo(payInfos);

            // Pressing retry after a failure repeats this whole step with the same stored lists,
            // and no new bank payment is made.
            payPresenter.validateAfterPay(params);
        } else {
            SuningLog.e(TAG, "startFinalPaymentValidation:未保存支付前校验结果");
            MSTPayUtils.showPayErrorDialogToast(activity, activity.getString(R.string.lsy_transaction_pay_abnormal));
        }
    }

    /**
     * 构建单个支付组件的数据
     */
    private PaymentValidateParams.PayInfoBean buildPayInfo(PrePayValidateResult.ResultDataBean
                                                                   preValidateResult, MSTCombinationPayBean current) {
        PaymentValidateParams.PayInfoBean payInfo = new PaymentValidateParams.PayInfoBean();
        String cashierCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        // Each entry's amount is formatted by getTwoDecimal, while paidAmount sums the raw money
        // strings.
        String payAmount = MSTCommonUtil.getTwoDecimal(current.getMoney());
        String payCode = preValidateResult.getPayCode();
        String payWay = "0";
        String payType = current.getMethod();
        String payOrderCode = null;
        String refNo = null;
        // The merchant number comes from the current bank result when there is one, otherwise from
        // the configured merchant number.
        String mrchNo = payResult != null ? payResult.getMerchantID() : MSTCommonUtil.getMerchantNo();
        String payTime = null;
        String payState = "1";
        String bankCard = null;
        String bankName = null;
        String contractNumber = null;
        /*线下获取扫码设备信息*/
        String posCode = MSTPayServiceManager.getMachineImei(activity);
        /*支付渠道（来源）*/
        String payFrom = "1";

        // These fields are shared by every method, with fixed values for payWay "0", payState "1"
        // and payFrom "1".
        payInfo.setCashierCode(cashierCode)
                .setPayAmount(payAmount)
                .setPayCode(payCode).setPayFrom(payFrom).setPayState(payState)
                .setPayWay(payWay)
                .setPayType(payType)
                .setMrchNo(mrchNo)
                .setPosCode(posCode);

        // Codes "4", "2" and "5" read payResult directly, so a bank result must be present for
        // them. For "4", the bank's ref number goes into payOrderCode and its trace number goes
        // into refNo.
        if ("4".equals(payType)) {
            payOrderCode = payResult.getRefNo();
            payTime = payResult.getPayTime();
            refNo = payResult.getTraceNo();
            bankCard = payResult.getCardNo();
            bankName = payResult.getCardIssuer();

            payInfo.setPayOrderCode(payOrderCode).setPayTime(payTime)
                    .setRefNo(refNo).setBankCard(bankCard).setBankName(bankName);
        } else if ("2".equals(payType) || "5".equals(payType)) {
            // Wallet payments take the order number from the wallet's order field instead of the
            // bank ref number.
            payOrderCode = payResult.getWxAliPayOrderNo();
            refNo = payResult.getTraceNo();
            payTime = payResult.getPayTime();
            payInfo.setPayOrderCode(payOrderCode).setRefNo(refNo)
                    .setPayTime(payTime);
        } else if ("6".equals(payType)) {
            // Code "6" takes nothing from a bank result. It uses the bean's contract number, the
            // pre-validation's order code and the local time. Any other code gets only the shared
            // fields.
            contractNumber = current.getContractNumber();
            payOrderCode = preValidateResult.getPayOrderCode();
            payTime = MSTPayUtils.getLocalTime();
            payInfo.setPayOrderCode(payOrderCode).setPayTime(payTime).setContractNumber(contractNumber);
        }

        return payInfo;
    }

    @Override
    public void onAftValidationFail(int statusCode, String msg) {
        hideLoading();
        // Server errors are handled by MSTPayUtils with a retry dialog. Retry reruns
        // startFinalValidation, and cancel does nothing.
        MSTPayUtils.handleServerPayError(activity, "支付", statusCode, msg, new MSTPayUtils.RetryDialogCallback() {
            @Override
            public void onRetry() {
                startFinalValidation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onAftValidationSuccess(PaymentValidateResult.ResultDataBean result) {
        hideLoading();
        // Shows the success toast, opens the success screen with the server result and current
        // store name, then posts a refresh event with code 1114.
        ToastUtil.showMessage(activity.getString(R.string.lsy_transaction_pay_success));
        Intent intent = new Intent(activity, MSTNewPaySuccessActivity.class);
        intent.putExtra("pay_result", result);
        intent.putExtra("store_name", MSTCommonUtil.getCurrentStoreInfo().getStoreName());
        activity.startActivity(intent);
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
    }


    //=================================================================================================
    private void hideLoading() {
        // The fragment takes precedence. After detachView both references are null, so nothing
        // happens.
        if (fragment != null) {
            fragment.hideLoadingView();
        } else if (activity != null) {
            activity.hideLoadingView();
        }
    }

    public void startPay(List<MSTCombinationPayBean> payTypes, String orderCode, int requestCode) {
        resetState();
        // A null or empty list only logs and returns, with no dialog and no change to the loading
        // view.
        if (payTypes == null || payTypes.size() == 0) {
            SuningLog.e(TAG, "startPay: 收款方式参数错误");
            return;
        }

        if (preValidateResults != null) {
            /*上一个订单支付前校验结果集清空*/
            preValidateResults.clear();
        }
        // payBeans keeps its own copy, so later removals from pendingPayBeans do not shorten it.
        if (payBeans == null) {
            payBeans = new ArrayList<>();
        }
        payBeans.clear();
        payBeans.addAll(payTypes);
        payResults.clear();

        // The caller's list itself is consumed by remove(0), so it must be mutable and must not be
        // reused by the caller.
        this.pendingPayBeans = payTypes;
        this.requestCode = requestCode;
        this.orderCode = orderCode;
        /*开始校验*/
        if (payTypes.size() > 0) {
            startPreValidation(this.pendingPayBeans.remove(0));
        }
    }


    private void startPreValidation(MSTCombinationPayBean payBean) {
        // Pre-validation params carry the order code, the device IMEI from the payment service
        // manager, the logged-in user number and the method code.
        PrePayValidateParams prePayParam = new PrePayValidateParams();
        /*线下获取扫码设备信息*/
        String posCode = MSTPayServiceManager.getMachineImei(activity);
        String createCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        String payType = payBean.getMethod();
        prePayParam.setOrderCode(orderCode).setPosCode(posCode).setCreateCode(createCode).setPayType(payType);
        // The contract number is sent only for code "6".
        if ("6".equals(payType)) {
            //只有新花呗的时候才下发新花呗编号
            prePayParam.setContractNumber(payBean.getContractNumber());
        }
        payPresenter.validateBeforePay(prePayParam);
    }

    @Override
    public void attachView() {
        // Only the two known presenter types receive this object as their view. Any other
        // presenter is left unattached.
        if (payPresenter instanceof MSTPaymentValidationPresenter) {
            ((MSTPaymentValidationPresenter) payPresenter).attachView(this);
        } else if (payPresenter instanceof MSTPaymentValidationPresenterF) {
            ((MSTPaymentValidationPresenterF) payPresenter).attachView(this);
        }
    }

    @Override
    public void detachView() {
        // The presenter is detached first, then the activity and fragment references are dropped,
        // which also makes hideLoading do nothing.
        if (payPresenter instanceof MSTPaymentValidationPresenter) {
            ((MSTPaymentValidationPresenter) payPresenter).detachView(this);
        } else if (payPresenter instanceof MSTPaymentValidationPresenterF) {
            ((MSTPaymentValidationPresenterF) payPresenter).detachView(this);
        }
        activity = null;
        fragment = null;
    }

    /**
     * Collects the presenter, activity and fragment. build passes them to the private constructor,
     * which is the only way to create a ProxyPay.
     */
    public static final class Builder {
        private IMSTPayValidationContract.IMSTPayPresenter payPresenter;
        private SuningLsyBaseActivity activity;
        private SuningLsyBaseFragment fragment;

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

        public ProxyPay build() {
            return new ProxyPay(this);
        }
    }

    /**
     * No argument is checked here, so a missing presenter or activity only fails later, when the
     * payment flow uses it.
     */
    private ProxyPay(Builder builder) {
        payPresenter = builder.payPresenter;
        activity = builder.activity;
        fragment = builder.fragment;
    }
}
