package com.mivaro.mobile.ebuy.member.newlogin.utils;

public class VerifyUtil {
}
