/*
 * Supplies the feed stream with a new TuWenData on every createData call, matching article cards
 * to their data type.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

/**
 * custom feedstream card
 */

public class TuWenFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new TuWenData();
    }
}
