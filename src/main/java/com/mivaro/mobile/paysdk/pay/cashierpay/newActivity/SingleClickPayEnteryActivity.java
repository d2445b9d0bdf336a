package com.mivaro.mobile.paysdk.pay.cashierpay.newActivity;

public class SingleClickPayEnteryActivity {
}
