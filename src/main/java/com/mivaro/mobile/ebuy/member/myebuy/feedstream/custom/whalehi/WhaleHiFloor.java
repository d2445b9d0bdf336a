package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.whalehi;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

import org.jetbrains.annotations.NotNull;

/**
 * Holder of the "102" floor, a product shown like a normal product floor.
 */
public class WhaleHiFloor extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new NormalProductData();
    }
}
