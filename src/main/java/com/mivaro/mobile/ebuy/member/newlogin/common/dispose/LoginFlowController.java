package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

public class LoginFlowController {
}
