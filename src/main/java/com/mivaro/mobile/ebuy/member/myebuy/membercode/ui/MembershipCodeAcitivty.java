package com.mivaro.mobile.ebuy.member.myebuy.membercode.ui;
// SKELETON (member helper, to be written)

public class MembershipCodeAcitivty {
}
