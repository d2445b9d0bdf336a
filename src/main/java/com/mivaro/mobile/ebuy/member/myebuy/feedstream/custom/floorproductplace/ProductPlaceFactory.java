/*
 * Supplies the feed stream with a new ProductPlaceData on every createData call, so place cards
 * parse into their own data type.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

/**
 * custom feedstream card
 */

public class ProductPlaceFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new ProductPlaceData();
    }
}
