/*
 * Supplies the feed stream with a new ProductRankingListData on every createData call, pairing
 * ranking-list cards with their data type.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

public class ProductRankingListFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new ProductRankingListData();
    }
}
