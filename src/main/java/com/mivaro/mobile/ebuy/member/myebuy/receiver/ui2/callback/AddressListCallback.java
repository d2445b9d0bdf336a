package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.callback;
// SKELETON (member helper, to be written)

public class AddressListCallback {
}
