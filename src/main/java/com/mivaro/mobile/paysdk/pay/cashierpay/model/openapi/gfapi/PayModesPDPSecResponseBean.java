package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

public class PayModesPDPSecResponseBean {
}
