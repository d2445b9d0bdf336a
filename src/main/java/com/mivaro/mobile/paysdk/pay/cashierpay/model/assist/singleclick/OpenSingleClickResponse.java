package com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.singleclick;

public class OpenSingleClickResponse {
}
