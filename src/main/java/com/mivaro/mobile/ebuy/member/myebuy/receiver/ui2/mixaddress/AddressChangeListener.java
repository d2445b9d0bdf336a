package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;
// SKELETON (member helper, to be written)

public class AddressChangeListener {
}
