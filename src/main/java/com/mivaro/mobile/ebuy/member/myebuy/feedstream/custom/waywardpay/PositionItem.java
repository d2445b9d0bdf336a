package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;
// SKELETON (member helper, to be written)

public class PositionItem {
}
