package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact;

public class OnContactSelectListener {
}
