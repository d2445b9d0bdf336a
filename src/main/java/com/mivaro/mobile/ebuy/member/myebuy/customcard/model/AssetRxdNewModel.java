package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import org.json.JSONObject;

/**
 * The member's consumer loan: credit available.
 */
public class AssetRxdNewModel {
    private final String availableAmount;

    public AssetRxdNewModel(JSONObject json) {
        availableAmount = json.optString("availableAmount");
    }
}
