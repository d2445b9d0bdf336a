package com.mivaro.mobile.ebuy.member.myebuy.logistics.adapter;

public class MyOrderAdapter2 {
}
