package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay;

public interface LoanPaymentObserver {
}
