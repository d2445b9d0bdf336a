/*
 * Copies eight region codes and names from a JSON object. The address is marked complete when all
 * four codes (state, city, town, street) are non-empty; the names are not checked.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import android.text.TextUtils;

import org.json.JSONObject;

public class ParsedAddress {
    public String state;
    public String stateName;
    public String city;
    public String cityName;
    public String town;
    public String townName;
    public String street;
    public String streetName;
    public boolean addressComplete;

    public ParsedAddress(JSONObject jData) {
        // A null object leaves every field null and addressComplete false.
        if (jData == null) {
            return;
        }
        state = jData.optString("state");
        stateName = jData.optString("stateName");
        city = jData.optString("city");
        cityName = jData.optString("cityName");
        town = jData.optString("town");
        townName = jData.optString("townName");
        street = jData.optString("street");
        streetName = jData.optString("streetName");

        // Example: a street code of "" keeps addressComplete false even when every name is filled.
        if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(town)
                && !TextUtils.isEmpty(street)) {
            addressComplete = true;
        }
    }

    public String getStreetName() {
        return streetName;
    }

}
