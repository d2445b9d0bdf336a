package com.mivaro.mobile.ebuy.member.myebuy.membercode.bean;
// SKELETON (member helper, to be written)

public class BankCardInfo {
}
