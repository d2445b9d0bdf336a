package com.mivaro.mobile.paysdk.pay.cashierpay.model.assist;

public class AssistSecurityInfoBean {
}
