package com.mivaro.mobile.transfersdk.pay.cashierpay.net;

public class SdkChannelNetHelper<T> {
}
