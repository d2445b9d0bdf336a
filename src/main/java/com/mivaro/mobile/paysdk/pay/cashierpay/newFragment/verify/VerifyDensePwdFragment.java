package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.verify;

public class VerifyDensePwdFragment {
}
