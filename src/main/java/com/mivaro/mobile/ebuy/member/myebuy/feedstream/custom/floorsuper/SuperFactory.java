/*
 * Supplies the feed stream with a new SuperData on every createData call, annotated non-null so
 * callers can use the result directly.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

public class SuperFactory extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new SuperData();
    }
}
