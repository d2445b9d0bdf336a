/*
 * Builds payment-method network requests for a store and passes each one to a single shared
 * RequestExecutor. The constructor attaches the given activity to that executor before any request
 * can be sent. Each method creates a fresh request object, gives it a fixed id and executes it at
 * once, and the five methods use the distinct ids 1 to 5. Nothing is returned here, and no result
 * handling is visible in this class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment.ApplyPaymentTypeNet;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment.PaymentTypeInfoNet;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment.PaymentTypeListNet;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment.SavePaymentTypeStatusNet;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment.VerifyPaymentTypeNet;

import java.util.List;

public class CashierConfigPresenter {
    private RequestExecutor sender;

    public CashierConfigPresenter(RequestExecutor sender, SuningActivity suningActivity) {
        this.sender = sender;
        sender.attachActivity(suningActivity);
    }
    /**
     * 门店支付方式明细
     */
    public void requestCashierSettings(String storeCode, String payType) {
        PaymentTypeInfoNet paymentTypeInfoNet = new PaymentTypeInfoNet(storeCode, payType);
        // Id 1 marks the detail request; the five methods already take ids 1 to 5, so a new
        // request type needs an unused number.
        paymentTypeInfoNet.setId(1);
        sender.execute(paymentTypeInfoNet);
    }

    /**
     * 门店支付方式开通申请
     */
    public void requestCashierApply(String storeCode, String payType, String isActive, String paymentAccountNo) {
        // isActive and paymentAccountNo are passed through unchecked; this method only builds and
        // sends the request.
        SavePaymentTypeStatusNet savePaymentTypeStatusNet = new SavePaymentTypeStatusNet(storeCode, payType, isActive, paymentAccountNo);
        savePaymentTypeStatusNet.setId(2);
        sender.execute(savePaymentTypeStatusNet);
    }

    /**
     * 门店支付方式列表
     */
    public void requestCashierStatus(String storeCode) {
        PaymentTypeListNet paymentTypeListNet = new PaymentTypeListNet();
        // This request gets id 5, and its store code is set through a setter after construction
        // instead of through the constructor.
        paymentTypeListNet.setId(5);
        paymentTypeListNet.setStoreCode(storeCode);
        sender.execute(paymentTypeListNet);
    }

    /**
     * 支付方式验证
     */
    public void requestCashierModes(List<NameValuePair> nameValuePairList) {
        VerifyPaymentTypeNet verifyPaymentTypeNet = new VerifyPaymentTypeNet();
        // The caller supplies the whole body as name/value pairs; this method builds no fields of
        // its own.
        verifyPaymentTypeNet.setRequestBody(nameValuePairList);
        verifyPaymentTypeNet.setId(3);
        sender.execute(verifyPaymentTypeNet);
    }

    /**
     * 支付方式更新
     */
    public void requestCashierUpdate(List<NameValuePair> nameValuePairList) {
        ApplyPaymentTypeNet applyPaymentTypeNet = new ApplyPaymentTypeNet();
        applyPaymentTypeNet.setRequestBody(nameValuePairList);
        // The body takes the same shape as the verification request, but with id 4 and a different
        // request class.
        applyPaymentTypeNet.setId(4);
        sender.execute(applyPaymentTypeNet);
    }

}
