package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.callback;

public class DecodeHandler {
}
