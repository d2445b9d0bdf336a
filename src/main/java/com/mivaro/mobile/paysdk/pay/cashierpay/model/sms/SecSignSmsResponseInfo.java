package com.mivaro.mobile.paysdk.pay.cashierpay.model.sms;

public class SecSignSmsResponseInfo {
}
