package com.mivaro.mobile.ebuy.member.myebuy.setting.model;
// SKELETON (member helper, to be written)

public class BirthdayInfo {
}
