/*
 * Maps one province row for local storage and builds it either from a server JSON object or from
 * explicit values. Each instance reports area type 1 and returns its province name through the
 * shared Area name accessor. The id column is the primary key and, like provName, must not be null
 * when stored.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import java.util.Date;

import org.json.JSONObject;

/**
 *  省Model
 */
@DatabaseTable(tableName = "table_province_psc")
public class Province implements Area {

    @DatabaseField(canBeNull = false, id = true)
    private String id;

    @DatabaseField
    private String provCode;

    @DatabaseField(canBeNull = false)
    private String provName;

    @DatabaseField
    private String country;

    /**
     * Neither public constructor fills this, so it stays 0 unless setLanguageId is called.
     */
    @DatabaseField
    private int languageId;

    @DatabaseField
    private Date updateTime;

    @Override
    public int getType() {
        // Area type code for a province; Store reports 5 and Town reports 4.
        return 1;
    }

    /**
     * The only no-argument constructor is private, so callers outside the class must supply JSON
     * or explicit values.
     */
    private Province() {
        super();
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public int getLanguageId() {
        return languageId;
    }

    @Override
    public String getName() {
        return provName;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Copies only the keys present in the JSON, so a missing key leaves that field null.
     * updateTime is epoch milliseconds wrapped in a Date.
     */
    public Province(JSONObject json, long updateTime) {
        super();
        if (json.has("id")) {
            this.id = json.optString("id");
        }
        if (json.has("provCode")) {
            this.provCode = json.optString("provCode");
        }
        if (json.has("provName")) {
            this.provName = json.optString("provName");
        }
        if (json.has("country")) {
            this.country = json.optString("country");
        }

        this.updateTime = new Date(updateTime);
    }

    /**
     * Note the argument order: the name comes before id and code. languageId is not set here.
     */
    public Province(String provName, String id, String provCode, String country, long updateTime) {
        super();
        this.provName = provName;
        this.id = id;
        this.provCode = provCode;
        this.country = country;
        this.updateTime = new Date(updateTime);
    }

}
