package com.mivaro.mobile.ebuy.member.myebuy.customcard.adapter;

public class AssestItemAdapter {
}
