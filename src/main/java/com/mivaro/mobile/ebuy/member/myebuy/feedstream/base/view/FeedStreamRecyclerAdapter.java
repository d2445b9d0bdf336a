package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view;

public class FeedStreamRecyclerAdapter {
}
