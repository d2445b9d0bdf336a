package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

public interface PaymentObserver {
}
