package com.mivaro.mobile.ebuy.member.newlogin.common.dialog;

public class VerifyDialog {
}
