/*
 * Hands the feed stream a new VenueData on each createData call, so every venue entry is parsed
 * into its own object.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

public class VenueDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new VenueData();
    }
}
