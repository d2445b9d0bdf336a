package com.mivaro.mobile.ebuy.member.newlogin.captcha;

public class CaptchaHelper {
}
