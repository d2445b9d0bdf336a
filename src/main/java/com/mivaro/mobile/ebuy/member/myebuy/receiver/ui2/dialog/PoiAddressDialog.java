package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog;

public class PoiAddressDialog {
}
