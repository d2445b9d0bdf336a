package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2;
// SKELETON (member helper, to be written)

public class SelfPickMapDetailActivity {
}
