package com.mivaro.mobile.ebuy.member.myebuy.setting.model;

public class BirthdayInfo {
}
