package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

public class AddressChangeListener {
}
