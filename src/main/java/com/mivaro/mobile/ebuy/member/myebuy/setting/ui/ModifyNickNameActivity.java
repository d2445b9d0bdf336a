package com.mivaro.mobile.ebuy.member.myebuy.setting.ui;
// SKELETON (member helper, to be written)

public class ModifyNickNameActivity {
}
