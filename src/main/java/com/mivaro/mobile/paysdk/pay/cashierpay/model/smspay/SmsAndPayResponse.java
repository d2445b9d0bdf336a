package com.mivaro.mobile.paysdk.pay.cashierpay.model.smspay;

public class SmsAndPayResponse {
}
