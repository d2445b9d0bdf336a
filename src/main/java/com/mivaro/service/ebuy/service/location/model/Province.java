package com.mivaro.service.ebuy.service.location.model;

import com.mivaro.ormlite.table.DatabaseTable;

import org.json.JSONObject;

@DatabaseTable(tableName = "ebuy_province")
public class Province extends Area {

    Province() {
    }

    public Province(String name, String b2cCode, String pdCode, String mdmCode, long updateTime) {
        super(name, b2cCode, pdCode, mdmCode, updateTime);
    }

    /** From a province entry of the address service: provName, b2cCode, pdCode, mdmCode. */
    public Province(JSONObject json, long updateTime) {
        super(json.optString("provName"), json.optString("b2cCode"), json.optString("pdCode"),
                json.optString("mdmCode"), updateTime);
    }
}
