package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import org.json.JSONObject;

/**
 * The card of the member's finance products, laid out in four columns.
 */
public class FinanceCardItem extends FourColumnCardItem {

    public FinanceCardItem(JSONObject json) {
        super(json);
    }
}
