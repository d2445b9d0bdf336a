package com.mivaro.service.ebuy.service.location.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import org.json.JSONObject;

@DatabaseTable(tableName = "ebuy_city")
public class City extends Area {

    /** b2c code of the province. */
    @DatabaseField
    String provCode;

    private Province province;

    City() {
    }

    public City(Province province, String name, String b2cCode, String pdCode, String mdmCode, long updateTime) {
        super(name, b2cCode, pdCode, mdmCode, updateTime);
        this.province = province;
        this.provCode = province == null ? null : province.getB2cCode();
    }

    /** From a city entry of the address service: cityName, b2cCode, pdCode, mdmCode. */
    public City(Province province, JSONObject json, long updateTime) {
        this(province, json.optString("cityName"), json.optString("b2cCode"), json.optString("pdCode"),
                json.optString("mdmCode"), updateTime);
    }

    public Province getProvince() {
        return province;
    }
}
