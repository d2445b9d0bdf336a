package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;
// SKELETON (member helper, to be written)

public class HeaderItem {
}
