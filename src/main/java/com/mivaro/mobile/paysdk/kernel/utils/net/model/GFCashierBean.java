package com.mivaro.mobile.paysdk.kernel.utils.net.model;

public class GFCashierBean {
}
