package com.mivaro.mobile.paysdk.pay.cashierpay.model.pay;

public class PayLeadInfo {
}
