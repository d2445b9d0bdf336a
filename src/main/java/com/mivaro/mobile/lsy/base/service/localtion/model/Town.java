/*
 * Maps a town row tied to its District by a non-null foreign column, built either from server JSON
 * or from explicit values. It reports area type 4 and uses townName as its name. The id is the
 * primary key, and townName must be non-null when stored.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import java.util.Date;

import org.json.JSONObject;

/**
 * 乡镇
 */
@DatabaseTable(tableName = "table_town_table")
public class Town implements Area {

    @DatabaseField(canBeNull = false, id = true)
    private String id;

    @DatabaseField
    private String townCode;

    @DatabaseField
    private String distCode;

    @DatabaseField(canBeNull = false)
    private String townName;

    @DatabaseField
    private int status;

    @DatabaseField
    private String cityCode;

    /**
     * Must be set before storing; both public constructors take it as their first argument.
     */
    @DatabaseField(columnName = "districtCode_district", canBeNull = false, foreign = true)
    private District district;

    @DatabaseField()
    private Date updateTime;

    @Override
    public int getType() {
        return 4;
    }

    private Town() {
        super();
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistCode() {
        return distCode;
    }

    public District getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return townName;
    }

    public int getStatus() {
        return status;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Reads every key without checking for it first. With org.json, optString turns a missing key
     * into an empty string and optInt turns a missing status into 0, so the string fields come out
     * empty rather than null.
     */
    public Town(District district, JSONObject json, long updateTime) {
        super();
        this.district = district;
        this.id = json.optString("id");
        this.townCode = json.optString("townCode");
        this.distCode = json.optString("distCode");
        this.townName = json.optString("townName");
        this.status = json.optInt("status");
        this.cityCode = json.optString("cityCode");
        this.updateTime = new Date(updateTime);
    }

    /**
     * Sets neither status nor cityCode, so they stay 0 and null. Note that townName comes before
     * id in the argument list.
     */
    public Town(District district, String townName, String id, String townCode, String distCode,
         long updateTime) {
        super();
        this.district = district;
        this.townName = townName;
        this.id = id;
        this.townCode = townCode;
        this.distCode = distCode;
        this.updateTime = new Date(updateTime);
    }

}
