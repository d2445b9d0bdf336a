package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

public class ReceiverAddrPoiLayout {
}
