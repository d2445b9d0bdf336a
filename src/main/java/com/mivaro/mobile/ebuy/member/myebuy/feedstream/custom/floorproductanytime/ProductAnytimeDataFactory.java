/*
 * Supplies the feed stream with a fresh ProductAnytimeData each time createData is called, so each
 * of these cards gets its own data object.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductanytime;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

public class ProductAnytimeDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new ProductAnytimeData();
    }
}
