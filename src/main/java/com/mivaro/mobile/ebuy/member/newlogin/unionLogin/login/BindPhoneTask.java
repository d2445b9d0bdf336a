package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login;

public class BindPhoneTask {
}
