/*
 * Supplies this floor's data object: each createData call returns a fresh NewPersonCouponData for
 * handleResponse to fill.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.coupon;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import org.jetbrains.annotations.NotNull;

public class NewPersonCouponFloor extends FeedStreamDataHolder {
    @NotNull
    @Override
    public FeedStreamBaseData createData() {
        return new NewPersonCouponData();
    }
}
