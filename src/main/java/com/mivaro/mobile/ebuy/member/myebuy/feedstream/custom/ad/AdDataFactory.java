/*
 * Data holder for ad items: each createData call returns a new AdData, which parses like normal
 * product data.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.ad;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

public class AdDataFactory extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new AdData();
    }
}
