package com.mivaro.mobile.ebuy.member.myebuy.entrance.view.tablayout;

public class EBuyTabLayout {
}
