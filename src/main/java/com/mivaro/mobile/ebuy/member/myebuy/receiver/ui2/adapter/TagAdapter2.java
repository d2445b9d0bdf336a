package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter;

public class TagAdapter2 {
}
