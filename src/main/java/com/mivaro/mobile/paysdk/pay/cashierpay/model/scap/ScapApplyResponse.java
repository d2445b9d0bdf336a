package com.mivaro.mobile.paysdk.pay.cashierpay.model.scap;

public class ScapApplyResponse {
}
