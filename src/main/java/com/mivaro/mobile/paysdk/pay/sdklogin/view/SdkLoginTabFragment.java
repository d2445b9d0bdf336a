package com.mivaro.mobile.paysdk.pay.sdklogin.view;

public class SdkLoginTabFragment {
}
