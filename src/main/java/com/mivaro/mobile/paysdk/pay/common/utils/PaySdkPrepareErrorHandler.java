package com.mivaro.mobile.paysdk.pay.common.utils;

public class PaySdkPrepareErrorHandler {
}
