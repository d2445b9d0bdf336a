package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

public class TabRecommendAdapter {
}
