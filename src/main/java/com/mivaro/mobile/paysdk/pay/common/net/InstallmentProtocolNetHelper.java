package com.mivaro.mobile.paysdk.pay.common.net;

public class InstallmentProtocolNetHelper {
}
