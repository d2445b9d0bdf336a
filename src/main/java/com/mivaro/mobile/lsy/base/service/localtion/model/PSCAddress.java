/*
 * Flattens one address into strings for every level (province, city, district, town and store)
 * plus a village-support flag, and converts it to and from JSON and Parcel form. Chained
 * constructors build it from the model hierarchy: each level first calls the constructor for its
 * parent, so a Town fills the town, district, city and province fields. The default constructor
 * sets every field to an empty string, so levels a chain does not reach stay empty rather than
 * null. JSON keys and Parcel order follow the same field sequence, and the read and write sides
 * must be kept in step.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省、市、区县、乡镇及门店组成的地址，可与 JSON 互转
 */
public class PSCAddress implements Parcelable {


    /**
     * 省id
     */
    private String provinceId;
    /**
     * 省编码
     */
    private String provCode;
    /**
     * Filled from the Province model's getCountry and carried through JSON and Parcel along with
     * the other province fields.
     */
    private String country;
    private String provinceName;

    /**
     * 市id
     */
    private String cityId;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 市mdm code
     */
    private String cityMDMCode;
    /**
     * 市名称
     */
    private String cityName;

    /**
     * 区县id
     */
    private String districtId;
    /**
     * 区县编码
     */
    private String districtCode;
    /**
     * 区县所属市编码
     */
    private String districtCityCode;
    /**
     * 区县名称
     */
    private String districtName;

    /**
     * 乡镇id
     */
    private String townId;
    /**
     * 乡镇编码
     */
    private String townCode;
    /**
     * 乡镇区县code
     */
    private String townDistCode;
    /**
     * 乡镇市code
     */
    private String townCityCode;
    /**
     * 乡镇名称
     */
    private String townName;

    /**
     * 门店编码
     */
    private String storeB2CCode;
    private String storePDCode;
    private String storeMDMCode;
    /**
     * 门店名称
     */
    private String storeName;

    /**
     * Kept as plain text; only the JSON, Parcel and setter paths set it, and none of the model
     * constructors do.
     */
    private String surportToVillage;

    /**
     * Every field starts as an empty string; the model constructors rely on this for the levels
     * they leave untouched.
     */
    public PSCAddress() {
        provinceName = "";
        provinceId = "";
        provCode = "";
        country = "";


        cityName = "";
        cityId = "";
        cityCode = "";
        cityMDMCode = "";

        districtName = "";
        districtId = "";
        districtCode = "";
        districtCityCode = "";

        townName = "";
        townId = "";
        townCode = "";
        townDistCode = "";
        townCityCode = "";
        surportToVillage = "";

        storeName = "";
        storeB2CCode = "";
        storePDCode = "";
        storeMDMCode = "";
    }

    /**
     * Returns null for null or empty text and for text that is not a JSON object, in which case
     * the parse error is logged. It also returns null for "{}", which parses but is rejected by
     * the length check in the JSONObject overload.
     */
    public static PSCAddress getPSCAddress(String JSONString) {
        if (TextUtils.isEmpty(JSONString)) {
            return null;
        }
        JSONObject address;
        try {
            address = new JSONObject(JSONString);
            return getPSCAddress(address);
        } catch (JSONException e) {
            SuningLog.e("PSCAddress getPSCAddress", e);
        }
        return null;
    }

    /**
     * A null or key-less object gives null; anything else goes to the private JSON constructor,
     * even when it lacks every expected key.
     */
    public static PSCAddress getPSCAddress(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) {
            return null;
        }
        return new PSCAddress(jsonObject);
    }

    /**
     * Calls this() first so the city, district, town and store fields stay empty; the province
     * must not be null, since its getters are called directly.
     */
    public PSCAddress(Province province) {
        this();
        this.provinceName = province.getName();
        this.provinceId = province.getId();
        this.provCode = province.getProvCode();
        this.country = province.getCountry();
    }

    /**
     * Chains through the city's province, which must be non-null or the province step throws
     * NullPointerException; the city fields are then set on top.
     */
    public PSCAddress(City city) {
        this(city.getProvince());
        this.cityName = city.getName();
        this.cityId = city.getId();
        this.cityCode = city.getCityCode();
        this.cityMDMCode = city.getMdmCode();
    }

    /**
     * Needs a district whose city has a province; fills the three upper levels and leaves the town
     * and store fields empty.
     */
    public PSCAddress(District district) {
        this(district.getCity());
        this.districtName = district.getName();
        this.districtId = district.getId();
        this.districtCode = district.getDistCode();
        this.districtCityCode = district.getCityCode();
    }

    /**
     * The deepest chain: town, then its district, city and province; the store fields stay empty.
     */
    public PSCAddress(Town town) {
        this(town.getDistrict());
        this.townName = town.getName();
        this.townId = town.getId();
        this.townCode = town.getTownCode();
        this.townDistCode = town.getDistCode();
        this.townCityCode = town.getCityCode();
    }

    /**
     * Chains from the store's district, not from a town, so the town fields stay empty while the
     * store fields are set.
     */
    public PSCAddress(Store store) {
        this(store.getDistrict());
        this.storeName = store.getName();
        this.storeB2CCode = store.getB2cCode();
        this.storePDCode = store.getPdCode();
        this.storeMDMCode = store.getMdmCode();
    }

    /**
     * Does not call this(), but optString yields an empty string for each absent key, so missing
     * fields still end up empty rather than null; the keys read here are the same ones toJSON
     * writes.
     */
    private PSCAddress(JSONObject jsonObject) {
        this.provinceId = jsonObject.optString("provinceId");
        this.provCode = jsonObject.optString("provCode");
        this.country = jsonObject.optString("country");
        this.provinceName = jsonObject.optString("provinceName");

        this.cityId = jsonObject.optString("cityId");
        this.cityCode = jsonObject.optString("cityCode");
        this.cityMDMCode = jsonObject.optString("cityMDMCode");
        this.cityName = jsonObject.optString("cityName");

        this.districtId = jsonObject.optString("districtId");
        this.districtCode = jsonObject.optString("districtCode");
        this.districtCityCode = jsonObject.optString("districtCityCode");
        this.districtName = jsonObject.optString("districtName");

        this.townId = jsonObject.optString("townId");
        this.townCode = jsonObject.optString("townCode");
        this.townDistCode = jsonObject.optString("townDistCode");
        this.townCityCode = jsonObject.optString("townCityCode");
        this.townName = jsonObject.optString("townName");

        this.storeB2CCode = jsonObject.optString("storeB2CCode");
        this.storePDCode = jsonObject.optString("storePDCode");
        this.storeMDMCode = jsonObject.optString("storeMDMCode");
        this.storeName = jsonObject.optString("storeName");

        this.surportToVillage = jsonObject.optString("surportToVillage");
    }

    /**
     * Reads 22 strings in the exact order writeToParcel writes them; adding or moving a field on
     * only one side shifts every later value into the wrong field.
     */
    private PSCAddress(Parcel in) {
        this.provinceId = in.readString();
        this.provCode = in.readString();
        this.country = in.readString();
        this.provinceName = in.readString();

        this.cityId = in.readString();
        this.cityCode = in.readString();
        this.cityMDMCode = in.readString();
        this.cityName = in.readString();

        this.districtId = in.readString();
        this.districtCode = in.readString();
        this.districtCityCode = in.readString();
        this.districtName = in.readString();

        this.townId = in.readString();
        this.townCode = in.readString();
        this.townDistCode = in.readString();
        this.townCityCode = in.readString();
        this.townName = in.readString();

        this.storeB2CCode = in.readString();
        this.storePDCode = in.readString();
        this.storeMDMCode = in.readString();
        this.storeName = in.readString();

        this.surportToVillage = in.readString();
    }

    /**
     * Getters return fields as stored, so a level that no constructor reached reads as an empty
     * string.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityMDMCode() {
        return cityMDMCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrictCityCode() {
        return districtCityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getStoreB2CCode() {
        return storeB2CCode;
    }

    public String getStoreMDMCode() {
        return storeMDMCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePDCode() {
        return storePDCode;
    }

    public String getSurportToVillage() {
        return surportToVillage;
    }

    public String getTownCityCode() {
        return townCityCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownDistCode() {
        return townDistCode;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Setters accept any value, including null, which bypasses the empty-string default that the
     * constructors provide.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityMDMCode(String cityMDMCode) {
        this.cityMDMCode = cityMDMCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrictCityCode(String districtCityCode) {
        this.districtCityCode = districtCityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStoreB2CCode(String storeB2CCode) {
        this.storeB2CCode = storeB2CCode;
    }

    public void setStoreMDMCode(String storeMDMCode) {
        this.storeMDMCode = storeMDMCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePDCode(String storePDCode) {
        this.storePDCode = storePDCode;
    }

    public void setSurportToVillage(String surportToVillage) {
        this.surportToVillage = surportToVillage;
    }

    public void setTownCityCode(String townCityCode) {
        this.townCityCode = townCityCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownDistCode(String townDistCode) {
        this.townDistCode = townDistCode;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Writes every field under its own name; a JSONException is logged and the object filled so
     * far is still returned, so callers never get null. A field set to null is removed by put, so
     * after a round trip through getPSCAddress it comes back as an empty string.
     */
    public JSONObject toJSON() {
        JSONObject jasonObject = new JSONObject();
        try {
            jasonObject.put("provinceId", provinceId);
            jasonObject.put("provCode", provCode);
            jasonObject.put("country", country);
            jasonObject.put("provinceName", provinceName);

            jasonObject.put("cityId", cityId);
            jasonObject.put("cityCode", cityCode);
            jasonObject.put("cityMDMCode", cityMDMCode);
            jasonObject.put("cityName", cityName);

            jasonObject.put("districtId", districtId);
            jasonObject.put("districtCode", districtCode);
            jasonObject.put("districtCityCode", districtCityCode);
            jasonObject.put("districtName", districtName);

            jasonObject.put("townId", townId);
            jasonObject.put("townCode", townCode);
            jasonObject.put("townDistCode", townDistCode);
            jasonObject.put("townCityCode", townCityCode);
            jasonObject.put("townName", townName);

            jasonObject.put("storeB2CCode", storeB2CCode);
            jasonObject.put("storePDCode", storePDCode);
            jasonObject.put("storeMDMCode", storeMDMCode);
            jasonObject.put("storeName", storeName);

            jasonObject.put("surportToVillage", surportToVillage);

        } catch (JSONException e) {
            SuningLog.e("PSCAddress toJSONString", e);
        }
        return jasonObject;
    }

    /**
     * Text form of toJSON, which getPSCAddress(String) reads back; for example, an all-empty
     * address becomes an object whose 22 keys all map to empty strings.
     */
    public String toJSONString() {
        return toJSON().toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is province, city, district, town, store, then the village flag, mirroring the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceId);
        dest.writeString(this.provCode);
        dest.writeString(this.country);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityId);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityMDMCode);
        dest.writeString(this.cityName);
        dest.writeString(this.districtId);
        dest.writeString(this.districtCode);
        dest.writeString(this.districtCityCode);
        dest.writeString(this.districtName);
        dest.writeString(this.townId);
        dest.writeString(this.townCode);
        dest.writeString(this.townDistCode);
        dest.writeString(this.townCityCode);
        dest.writeString(this.townName);
        dest.writeString(this.storeB2CCode);
        dest.writeString(this.storePDCode);
        dest.writeString(this.storeMDMCode);
        dest.writeString(this.storeName);
        dest.writeString(this.surportToVillage);
    }

    /**
     * Rebuilds instances through the private Parcel constructor, which code outside this class can
     * reach only this way.
     */
    public static final Creator<PSCAddress> CREATOR = new Creator<PSCAddress>() {
        @Override
        public PSCAddress createFromParcel(Parcel source) {
            return new PSCAddress(source);
        }

        @Override
        public PSCAddress[] newArray(int size) {
            return new PSCAddress[size];
        }
    };


}
