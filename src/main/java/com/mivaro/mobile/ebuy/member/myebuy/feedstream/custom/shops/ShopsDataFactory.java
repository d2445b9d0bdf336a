/*
 * Gives the feed a new ShopsData each time one is needed, so every shop card is parsed into its
 * own instance.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.shops;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

public class ShopsDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new ShopsData();
    }
}
