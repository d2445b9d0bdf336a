package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;
// SKELETON (member helper, to be written)

public class Addresslayout {
}
