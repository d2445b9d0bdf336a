package com.mivaro.mobile.paysdk.pay.cashierpay.newView;

public class NewPaySalseView {
}
