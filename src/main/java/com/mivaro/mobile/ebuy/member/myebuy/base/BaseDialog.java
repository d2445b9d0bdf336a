package com.mivaro.mobile.ebuy.member.myebuy.base;

public class BaseDialog {
}
