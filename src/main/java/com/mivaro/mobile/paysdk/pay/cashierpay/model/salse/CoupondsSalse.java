package com.mivaro.mobile.paysdk.pay.cashierpay.model.salse;

public class CoupondsSalse {
}
