package com.mivaro.mobile.ebuy.member.myebuy.base.holder;

public class NullHolder {
}
