package com.mivaro.mobile.user.payment.model;

public class CouponUsageRequest {
}
