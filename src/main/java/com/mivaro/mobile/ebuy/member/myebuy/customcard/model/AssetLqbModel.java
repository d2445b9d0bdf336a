package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import org.json.JSONObject;

/**
 * The member's pocket-money account balance.
 */
public class AssetLqbModel {
    private final String balance;

    public AssetLqbModel(JSONObject json) {
        balance = json.optString("balance");
    }
}
