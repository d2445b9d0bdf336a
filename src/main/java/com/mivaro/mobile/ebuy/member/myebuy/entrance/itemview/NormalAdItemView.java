package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

public class NormalAdItemView {
}
