package com.mivaro.mobile.paysdk.pay.faceverify;

public class PayFaceVerifyActivity {
}
