package com.mivaro.mobile.paysdk.pay.cashierpay.model.recommend;

public class PayRecomChannelInfoBean {
}
