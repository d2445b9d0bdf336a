package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay;

public interface PaymentObserver {
}
