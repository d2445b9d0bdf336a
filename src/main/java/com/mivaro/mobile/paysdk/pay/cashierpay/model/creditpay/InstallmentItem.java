package com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay;

public class InstallmentItem {
}
