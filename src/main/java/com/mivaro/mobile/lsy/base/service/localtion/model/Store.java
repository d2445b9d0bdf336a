/*
 * Maps a store row linked to its District through a foreign column, built either from server JSON
 * or from explicit values. It reports area type 5 and is marked deprecated. b2cCode is the primary
 * key, and name and district must be non-null when stored.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import java.util.Date;

import org.json.JSONObject;

/**
 * Store
 */
@DatabaseTable(tableName = "table_store_psc")
@Deprecated
public class Store implements Area {

    @DatabaseField(canBeNull = false, id = true)
    private String b2cCode;

    @DatabaseField(canBeNull = false)
    private String name;

    @DatabaseField
    private String pdCode;

    @DatabaseField
    private String mdmCode;

    @DatabaseField(columnName = "districtB2CCode", canBeNull = false, foreign = true)
    private District district;

    @DatabaseField()
    private Date updateTime;

    @Override
    public int getType() {
        return 5;
    }

    private Store() {
        super();
    }

    public String getB2cCode() {
        return b2cCode;
    }

    public District getDistrict() {
        return district;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPdCode() {
        return pdCode;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Store(District district, JSONObject json, long updateTime) {
        super();
        this.district = district;
        this.b2cCode = json.optString("shopCode");
        name = json.optString("shopName");
        // Only the first space is turned into a line break, and only when it is not the first
        // character: "Shop A B" becomes "Shop\nA B", while a name that starts with a space is left
        // unchanged.
        if (name.indexOf(" ") > 0) {
            name = name.replaceFirst(" ", "\n");
        }

        this.updateTime = new Date(updateTime);
        // These codes are not read from the JSON and are set to empty strings rather than left
        // null.
        this.pdCode = "";
        this.mdmCode = "";
    }

    public Store(District district, String name, String b2cCode, String pdCode, String mdmCode,
          long updateTime) {
        super();
        this.district = district;
        this.name = name;
        this.b2cCode = b2cCode;
        this.pdCode = pdCode;
        this.mdmCode = mdmCode;
        this.updateTime = new Date(updateTime);
    }

}
