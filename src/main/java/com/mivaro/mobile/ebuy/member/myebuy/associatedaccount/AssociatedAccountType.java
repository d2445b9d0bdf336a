package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount;

public class AssociatedAccountType {
}
