package com.mivaro.mobile.paysdk.pay.common.utils.safekeyboard;

public class PaySafeEditText {
}
