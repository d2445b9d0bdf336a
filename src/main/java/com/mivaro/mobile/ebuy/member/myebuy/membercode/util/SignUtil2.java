package com.mivaro.mobile.ebuy.member.myebuy.membercode.util;
// SKELETON (member helper, to be written)

public class SignUtil2 {
}
