package com.mivaro.mobile.paysdk.pay.cashierpay.net;

public class SdkScapNetHelper {
}
