package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import org.json.JSONObject;

/**
 * The card of the member's goods seen lately, laid out in four columns.
 */
public class HistoryCardItem extends FourColumnCardItem {

    public HistoryCardItem(JSONObject json) {
        super(json);
    }
}
