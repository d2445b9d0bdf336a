package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.CardItem;

import org.json.JSONObject;

/**
 * A card whose assets are shown in three columns.
 */
public class ThreeColumnCardItem extends CardItem {

    public ThreeColumnCardItem(JSONObject json) {
        super(json);
    }
}
