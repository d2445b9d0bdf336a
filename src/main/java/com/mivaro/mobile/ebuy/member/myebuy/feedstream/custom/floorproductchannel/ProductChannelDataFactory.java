/*
 * Supplies the feed stream with a fresh ProductChannelData each time createData is called, so each
 * of these cards gets its own data object.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

public class ProductChannelDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new ProductChannelData();
    }

}
