package com.mivaro.mobile.ebuy.member.myebuy.membercode.bean;

public class MemberInfo {
}
