package com.mivaro.mobile.paysdk.pay.activation;

public class EppSetPasswordFragment {
}
