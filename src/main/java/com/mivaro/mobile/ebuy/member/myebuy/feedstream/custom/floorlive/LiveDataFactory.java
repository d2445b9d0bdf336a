/*
 * Gives the feed-stream holder a new, empty LiveData on each createData call, which handleResponse
 * then fills from one live card's JSON.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorlive;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 工厂方法
 */
public class LiveDataFactory extends FeedStreamDataHolder {

    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new LiveData();
    }
}
