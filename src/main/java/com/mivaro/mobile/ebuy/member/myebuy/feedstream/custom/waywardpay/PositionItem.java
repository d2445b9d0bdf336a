package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;

public class PositionItem {
}
