package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.CardItem;

import org.json.JSONObject;

/**
 * A card whose assets are shown in four columns.
 */
public class FourColumnCardItem extends CardItem {

    public FourColumnCardItem(JSONObject json) {
        super(json);
    }
}
