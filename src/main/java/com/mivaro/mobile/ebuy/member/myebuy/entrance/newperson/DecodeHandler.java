package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

public class DecodeHandler {
}
