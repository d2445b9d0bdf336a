package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import org.json.JSONObject;

/**
 * The card of the member's XingHe card, laid out in four columns.
 */
public class XingHeCardItem extends FourColumnCardItem {

    public XingHeCardItem(JSONObject json) {
        super(json);
    }
}
