package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

/**
 * Hands the feed-stream holder a new NormalProductData for each createData call, so every product
 * card parses into its own object.
 */
public class NormalProductDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new NormalProductData();
    }
}
