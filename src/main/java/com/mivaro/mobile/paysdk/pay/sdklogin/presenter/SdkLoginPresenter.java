package com.mivaro.mobile.paysdk.pay.sdklogin.presenter;

public class SdkLoginPresenter {
}
