/*
 * Supplies the feed stream with a fresh ProductOftenBuyData each time createData is called, so
 * every often-buy card gets its own data object.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

/**
 * ProductOftenBuyDataFactory.
 */
public class ProductOftenBuyDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new ProductOftenBuyData();
    }
}
