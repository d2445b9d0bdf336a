package com.mivaro.mobile.ebuy.member.newlogin.common.adapter;

public class AccountChooseAdapter<T> {
}
