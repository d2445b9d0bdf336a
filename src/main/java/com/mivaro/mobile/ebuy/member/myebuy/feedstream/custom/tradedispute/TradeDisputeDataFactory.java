/*
 * Supplies a new TradeDisputeData for each dispute card; the @NotNull marks that createData here
 * never returns null.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.tradedispute;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

public class TradeDisputeDataFactory extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new TradeDisputeData();
    }
}
