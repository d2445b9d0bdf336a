package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.CardItem;

import org.json.JSONObject;

/**
 * A card whose assets are shown in two columns.
 */
public class TwoColumnCardItem extends CardItem {

    public TwoColumnCardItem(JSONObject json) {
        super(json);
    }
}
