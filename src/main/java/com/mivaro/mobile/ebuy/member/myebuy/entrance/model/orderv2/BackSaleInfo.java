package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2;

public class BackSaleInfo {
}
