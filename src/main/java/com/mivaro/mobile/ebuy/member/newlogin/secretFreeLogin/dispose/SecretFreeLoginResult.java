package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose;

public class SecretFreeLoginResult {
}
