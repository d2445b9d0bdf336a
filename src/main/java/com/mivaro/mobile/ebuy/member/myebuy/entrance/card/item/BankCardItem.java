package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import org.json.JSONObject;

/**
 * The card of the member's bank cards, laid out in four columns.
 */
public class BankCardItem extends FourColumnCardItem {

    public BankCardItem(JSONObject json) {
        super(json);
    }
}
