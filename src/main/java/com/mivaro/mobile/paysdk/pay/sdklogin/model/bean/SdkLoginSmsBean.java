package com.mivaro.mobile.paysdk.pay.sdklogin.model.bean;

public class SdkLoginSmsBean {
}
