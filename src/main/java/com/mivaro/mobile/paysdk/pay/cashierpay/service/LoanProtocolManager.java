package com.mivaro.mobile.paysdk.pay.cashierpay.service;

public class LoanProtocolManager {
}
