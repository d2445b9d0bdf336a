package com.mivaro.mobile.ebuy.member.myebuy.entrance.dialog;
// SKELETON (member helper, to be written)

public class CustomDialogManager {
}
