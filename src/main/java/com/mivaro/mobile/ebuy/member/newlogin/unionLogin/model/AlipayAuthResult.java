package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model;

public class AlipayAuthResult {
}
