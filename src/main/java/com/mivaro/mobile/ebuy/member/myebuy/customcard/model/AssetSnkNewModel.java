package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import org.json.JSONObject;

/**
 * The member's shop card (SN card) balance.
 */
public class AssetSnkNewModel {
    private final String balance;

    public AssetSnkNewModel(JSONObject json) {
        balance = json.optString("balance");
    }
}
