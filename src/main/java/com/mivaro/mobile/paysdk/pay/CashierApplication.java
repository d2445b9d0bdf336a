package com.mivaro.mobile.paysdk.pay;

public class CashierApplication {
}
