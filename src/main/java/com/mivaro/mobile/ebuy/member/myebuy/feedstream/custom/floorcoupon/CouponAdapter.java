package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;
// SKELETON (member helper, to be written)

public class CouponAdapter {
}
