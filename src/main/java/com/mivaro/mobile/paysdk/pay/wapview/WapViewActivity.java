package com.mivaro.mobile.paysdk.pay.wapview;

public class WapViewActivity {
}
