package com.mivaro.mobile.paysdk.pay.cashierpay;

public class FrontCashierSmsFragment {
}
