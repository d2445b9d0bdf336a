package com.mivaro.service.ebuy.service.location.model;

import org.json.JSONObject;

/**
 * A town (street level) of a district; towns are fetched per district and not stored.
 */
public class Town extends Area {

    private final District district;

    public Town(District district, String name, String b2cCode, String pdCode, String mdmCode, long updateTime) {
        super(name, b2cCode, pdCode, mdmCode, updateTime);
        this.district = district;
    }

    /** From a town entry of the address service: townName, b2cCode, pdCode, mdmCode. */
    public Town(District district, JSONObject json, long updateTime) {
        this(district, json.optString("townName"), json.optString("b2cCode"), json.optString("pdCode"),
                json.optString("mdmCode"), updateTime);
    }

    public District getDistrict() {
        return district;
    }
}
