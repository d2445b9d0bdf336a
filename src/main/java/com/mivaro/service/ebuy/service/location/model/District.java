package com.mivaro.service.ebuy.service.location.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import org.json.JSONObject;

@DatabaseTable(tableName = "ebuy_district")
public class District extends Area {

    /** b2c code of the city. */
    @DatabaseField
    String cityCode;

    @DatabaseField
    String lesCode;

    private City city;

    District() {
    }

    public District(City city, String name, String b2cCode, String pdCode, String mdmCode, long updateTime) {
        super(name, b2cCode, pdCode, mdmCode, updateTime);
        setCity(city);
    }

    /** From a district entry of the address service: districtName, b2cCode, pdCode, mdmCode, lesCode. */
    public District(City city, JSONObject json, long updateTime) {
        this(city, json.optString("districtName"), json.optString("b2cCode"), json.optString("pdCode"),
                json.optString("mdmCode"), updateTime);
        this.lesCode = json.optString("lesCode");
    }

    /** Attaches a row read from the database to its city. */
    public void setCity(City city) {
        this.city = city;
        this.cityCode = city == null ? null : city.getB2cCode();
    }

    public City getCity() {
        return city;
    }

    public String getLesCode() {
        return lesCode;
    }
}
