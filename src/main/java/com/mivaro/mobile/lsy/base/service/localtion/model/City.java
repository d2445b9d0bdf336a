/*
 * Maps one city row of the table_city_psc table, linked through a foreign reference to its
 * Province, and exposes it through the Area interface at level 2. Instances come from a JSON
 * record, from explicit values, or as a copy moved onto another Province. None of these fills
 * status, so it stays 0 until setStatus is called.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import java.util.Date;

import org.json.JSONObject;

/**
 * 省辖市 model 对象
 */
@DatabaseTable(tableName = "table_city_psc")
public class City implements Area {

    @DatabaseField(canBeNull = false, id = true)
    private String id;//主键

    @DatabaseField(canBeNull = false, columnName = "provCode_province", foreign = true)
    private Province province;

    @DatabaseField
    private String provCode;//省编码

    @DatabaseField(canBeNull = false)
    private String cityName;//市名称

    @DatabaseField
    private String cityCode;//市编码

    @DatabaseField
    private String mdmCode;

    @DatabaseField
    private int status;//服务上线状态

    @DatabaseField
    private Date updateTime;//数据更新时间

    private City() {
    }

    /**
     * optString turns each missing key into an empty string rather than null; updateTime is taken
     * as epoch milliseconds and wrapped in a new Date.
     */
    public City(Province province, JSONObject jsonObject,long updateTime) {
        this.province = province;
        id = jsonObject.optString("id");
        cityCode = jsonObject.optString("cityCode");
        mdmCode = jsonObject.optString("mdmCode");
        provCode = jsonObject.optString("provCode");
        cityName = jsonObject.optString("cityName");
        this.updateTime = new Date(updateTime);
    }

    /**
     * provCode is not among the parameters and stays null here.
     */
    public City(Province province, String cityName, String id,String cityCode, String mdmCode,long updateTime) {
        this.province = province;
        this.cityName = cityName;
        this.id = id;
        this.cityCode = cityCode;
        this.mdmCode = mdmCode;
        this.updateTime = new Date(updateTime);
    }

    /**
     * Copies every column except status from the given city but takes the parent from the first
     * argument; updateTime refers to the same Date object as the source, so mutating one shows in
     * the other.
     */
    public City(Province province, City city) {
        this.province = province;
        cityName = city.getName();
        id = city.getId();
        cityCode = city.getCityCode();
        mdmCode = city.getMdmCode();
        provCode = city.getProvCode();
        updateTime = city.getUpdateTime();
    }

    /**
     * Level number within the Area hierarchy; District returns 3.
     */
    @Override
    public int getType() {
        return 2;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    @Override
    public String getName() {
        return cityName;
    }

    public Province getProvince() {
        return province;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public int getStatus() {
        return status;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
