package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay.base;

public class SingleClickPayHandlerFragment {
}
