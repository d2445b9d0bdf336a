package com.mivaro.mobile.ebuy.member.myebuy.entrance.order;

public class WP2Order {
}
