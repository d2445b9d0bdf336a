package com.mivaro.mobile.ebuy.member.myebuy.setting.dialog;

public class SexPickerDialog {
}
