package com.mivaro.mobile.ebuy.member.myebuy.membercode.ui;

public class MembershipCodeAcitivty {
}
