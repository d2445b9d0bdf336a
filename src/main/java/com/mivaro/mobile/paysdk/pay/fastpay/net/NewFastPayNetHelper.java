package com.mivaro.mobile.paysdk.pay.fastpay.net;

public class NewFastPayNetHelper {
}
