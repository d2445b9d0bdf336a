package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

public class CouponAdapter {
}
