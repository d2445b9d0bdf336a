package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

public class AccountAssociatedDialog {
}
