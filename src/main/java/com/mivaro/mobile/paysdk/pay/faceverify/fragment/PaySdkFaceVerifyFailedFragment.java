package com.mivaro.mobile.paysdk.pay.faceverify.fragment;

public class PaySdkFaceVerifyFailedFragment {
}
