package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.dialog;

public class UnionBindDialog {
}
