/*
 * Maps one district row of table_district_psc, linked through a foreign reference to its City, and
 * exposes it through the Area interface at level 3. Like City, it can be built from JSON, from
 * explicit values, or as a copy under a new parent, but here the JSON and copy paths also carry
 * the status column.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import java.util.Date;

import org.json.JSONObject;

/**
 * 区县 model 对象
 */

@DatabaseTable(tableName = "table_district_psc")
public class District implements Area {

    @DatabaseField(canBeNull = false, id = true)
    private String id;//主键

    /**
     * Stored in column cityCode_city as a foreign reference; canBeNull forbids a district without
     * a city.
     */
    @DatabaseField(canBeNull = false, columnName = "cityCode_city", foreign = true)
    private City city;

    @DatabaseField
    private String cityCode;//市编码

    @DatabaseField
    private String distCode;

    @DatabaseField(canBeNull = false)
    private String distName;//区县名称

    @DatabaseField
    private int status;//服务上线状态

    @DatabaseField
    private Date updateTime;//数据更新时间


    private District() {
    }

    /**
     * Missing string keys become empty strings, and a missing status becomes 0 through optInt;
     * updateTime is epoch milliseconds wrapped in a new Date.
     */
    public District(City city, JSONObject jsonObject,long updateTime) {
        this.city = city;
        id = jsonObject.optString("id");
        distCode = jsonObject.optString("distCode");
        distName = jsonObject.optString("distName");
        cityCode = jsonObject.optString("cityCode");
        status = jsonObject.optInt("status");
        this.updateTime = new Date(updateTime);
    }

    /**
     * There is no status parameter, so status keeps its default of 0.
     */
    public District(City city, String distName, String id,String distCode, String cityCode,long updateTime) {
        this.city = city;
        this.distName = distName;
        this.id = id;
        this.distCode = distCode;
        this.cityCode = cityCode;
        this.updateTime = new Date(updateTime);
    }

    /**
     * Copies every column including status, but attaches the given parent city; the Date object is
     * shared with the source rather than copied.
     */
    public District(City city, District district) {
        this.city = city;
        distName = district.getName();
        id = district.getId();
        distCode = district.getDistCode();
        cityCode = district.getCityCode();
        status = district.getStatus();
        updateTime = district.getUpdateTime();
    }

    /**
     * Level number in the Area hierarchy, one below City's 2.
     */
    @Override
    public int getType() {
        return 3;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getId() {
        return id;
    }

    public String getDistName() {
        return distName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public City getCity() {
        return city;
    }

    @Override
    public String getName() {
        return distName;
    }

    public int getStatus() {
        return status;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
