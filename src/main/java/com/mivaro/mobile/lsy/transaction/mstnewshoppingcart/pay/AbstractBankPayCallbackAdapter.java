/*
 * Gives empty bodies for both bank-pay callbacks, so a page can extend it and override only the
 * success path or only the failure path it needs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank.IPayResult;

/**
 * 为使用{@link PaymentService.BankPayCallback}
 * 的页面提供默认行为，其接口说明详见{@link PaymentService.BankPayCallback}
 *
 * @see PaymentService.BankPayCallback
 */
public class AbstractBankPayCallbackAdapter implements PaymentService.BankPayCallback {

    /**
     * Does nothing unless overridden, so a result reported here is dropped.
     */
    @Override
    public void onBankPaySuccess(int requestFor, @NonNull IPayResult payResult) {
        // subclass implementation

    }

    @Override
    public void onBankPayFail(int requestFor, String failStr) {
        // subclass implementation

    }
}
