package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

public class DropDownPopup {
}
