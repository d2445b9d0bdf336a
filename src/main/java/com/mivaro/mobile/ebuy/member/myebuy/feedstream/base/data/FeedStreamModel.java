package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

/**
 * Common base of the feed stream models.
 */
public class FeedStreamModel {
}
