package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.callback;

public class AddressListCallback {
}
