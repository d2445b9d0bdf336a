package com.mivaro.mobile.ebuy.member.myebuy.entrance.dialog;

public class CustomDialogManager {
}
