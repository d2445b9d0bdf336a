package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter;
// SKELETON (member helper, to be written)

public interface PickAddressListAdapter {
}
