/*
 * Gives the feed a new WaywardPayData for each repayment card; the @NotNull marks that the result
 * here is never null.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.waywardpay;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

public class WaywardPayDataFactory extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new WaywardPayData();
    }
}
