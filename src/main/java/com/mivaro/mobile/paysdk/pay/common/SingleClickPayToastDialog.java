package com.mivaro.mobile.paysdk.pay.common;

public class SingleClickPayToastDialog {
}
