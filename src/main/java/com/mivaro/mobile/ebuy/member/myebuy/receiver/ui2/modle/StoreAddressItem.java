package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

/**
 * A self-pick store of the address list: the picker's name and phone and the store.
 */
public class StoreAddressItem extends MsgPushItem {
    private static final long serialVersionUID = 61222226L;
}
