package com.mivaro.mobile.ebuy.member.myebuy.setting.ui;

public class ModifyNickNameActivity {
}
