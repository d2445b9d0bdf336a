/*
 * Factory hook for the feed stream: each createData call returns a new, empty DurianData for the
 * video floor to fill.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

public class DurianDataFactory extends FeedStreamDataHolder {
    @Override
    public FeedStreamBaseData createData() {
        return new DurianData();
    }
}
