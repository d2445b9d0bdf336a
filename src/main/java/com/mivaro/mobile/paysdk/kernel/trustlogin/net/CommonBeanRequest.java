package com.mivaro.mobile.paysdk.kernel.trustlogin.net;

public class CommonBeanRequest {
}
