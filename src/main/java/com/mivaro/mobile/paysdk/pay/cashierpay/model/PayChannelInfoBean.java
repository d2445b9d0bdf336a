package com.mivaro.mobile.paysdk.pay.cashierpay.model;

public class PayChannelInfoBean {
}
