/*
 * Hands the feed stream a new FruitsData on each createData call, so every orchard entry is parsed
 * into its own object.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.fruits;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 果园
 */

public class FruitsDataFactory extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new FruitsData();
    }
}
