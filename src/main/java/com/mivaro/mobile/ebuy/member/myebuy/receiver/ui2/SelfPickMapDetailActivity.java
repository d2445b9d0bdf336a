package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2;

public class SelfPickMapDetailActivity {
}
