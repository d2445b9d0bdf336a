package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.directPay;

public class DirectPayFragment {
}
