package com.mivaro.mobile.paysdk.pay.fastpay;

public class SNFastPayManager {
}
