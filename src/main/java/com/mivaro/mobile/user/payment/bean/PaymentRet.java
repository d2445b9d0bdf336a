package com.mivaro.mobile.user.payment.bean;

public class PaymentRet {
}
