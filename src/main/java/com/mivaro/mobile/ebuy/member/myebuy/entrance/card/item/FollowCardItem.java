package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import org.json.JSONObject;

/**
 * The card of the member's followed shops and people, laid out in four columns.
 */
public class FollowCardItem extends FourColumnCardItem {

    public FollowCardItem(JSONObject json) {
        super(json);
    }
}
