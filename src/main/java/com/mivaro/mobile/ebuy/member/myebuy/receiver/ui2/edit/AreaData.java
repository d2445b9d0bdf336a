package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

public class AreaData {
}
