package com.mivaro.mobile.ebuy.member.myebuy.membercode.util;

public class SignUtil2 {
}
