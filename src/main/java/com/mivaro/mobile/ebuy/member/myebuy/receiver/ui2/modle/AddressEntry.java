package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

public class AddressEntry {
}
