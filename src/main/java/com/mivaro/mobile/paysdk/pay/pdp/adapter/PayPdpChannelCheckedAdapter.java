package com.mivaro.mobile.paysdk.pay.pdp.adapter;

public class PayPdpChannelCheckedAdapter {
}
