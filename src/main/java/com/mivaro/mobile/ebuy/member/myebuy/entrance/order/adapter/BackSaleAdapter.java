package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.adapter;

public class BackSaleAdapter {
}
