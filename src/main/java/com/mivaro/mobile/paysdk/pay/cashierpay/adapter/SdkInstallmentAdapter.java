package com.mivaro.mobile.paysdk.pay.cashierpay.adapter;

public class SdkInstallmentAdapter {
}
