package com.mivaro.mobile.rechargepaysdk.pay.common.net.presenter;

public class SdkChannelNetHelper<T> {
}
