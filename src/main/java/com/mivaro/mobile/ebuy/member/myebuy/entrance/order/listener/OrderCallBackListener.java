package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.listener;

public class OrderCallBackListener {
}
