package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.fastpay;

public class PaySdkFPQueryResult {
}
