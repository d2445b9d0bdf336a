package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import org.json.JSONObject;

/**
 * The card of the member's coupons, laid out in four columns.
 */
public class CouponCardItem extends FourColumnCardItem {

    public CouponCardItem(JSONObject json) {
        super(json);
    }
}
