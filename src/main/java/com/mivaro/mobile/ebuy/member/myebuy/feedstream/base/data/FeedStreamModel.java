package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

public class FeedStreamModel {
}
