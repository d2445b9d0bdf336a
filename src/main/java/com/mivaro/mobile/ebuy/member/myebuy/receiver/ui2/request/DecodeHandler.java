package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.request;

public class DecodeHandler {
}
