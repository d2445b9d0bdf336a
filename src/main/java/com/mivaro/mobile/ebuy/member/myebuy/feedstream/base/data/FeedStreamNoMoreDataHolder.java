/*
 * Supplies FeedStreamNoMoreDataData, which the base holder builds once in its constructor.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

import org.jetbrains.annotations.NotNull;

public class FeedStreamNoMoreDataHolder extends FeedStreamDataHolder {

    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new FeedStreamNoMoreDataData();
    }
}
