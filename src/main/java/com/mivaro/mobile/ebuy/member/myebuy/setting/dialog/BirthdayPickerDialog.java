package com.mivaro.mobile.ebuy.member.myebuy.setting.dialog;
// SKELETON (member helper, to be written)

public class BirthdayPickerDialog {
}
