package com.mivaro.service.ebuy.service.location.model;

import com.mivaro.ormlite.field.DatabaseField;

/**
 * Name and codes shared by provinces, cities, districts and towns: the b2c code (the row id), the
 * pd code and the mdm code.
 */
public abstract class Area {

    @DatabaseField(id = true, canBeNull = false)
    String b2cCode;

    @DatabaseField
    String name;

    @DatabaseField
    String pdCode;

    @DatabaseField
    String mdmCode;

    @DatabaseField
    long updateTime;

    Area() {
    }

    Area(String name, String b2cCode, String pdCode, String mdmCode, long updateTime) {
        this.name = name;
        this.b2cCode = b2cCode;
        this.pdCode = pdCode;
        this.mdmCode = mdmCode;
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public String getB2cCode() {
        return b2cCode;
    }

    public String getPdCode() {
        return pdCode;
    }

    public String getMdmCode() {
        return mdmCode;
    }
}
