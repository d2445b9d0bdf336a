package com.mivaro.service.ebuy.service.location.model;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * An address down to town level: name and b2c / pd / mdm codes of its province, city, district and
 * town, and the map point (poi) when it was picked on a map.
 */
public class SNAddress implements Serializable {

    private String provinceName = "";
    private String provinceB2CCode = "";
    private String provincePDCode = "";
    private String provinceMDMCode = "";
    private String cityName = "";
    private String cityB2CCode = "";
    private String cityPDCode = "";
    private String cityMDMCode = "";
    private String districtName = "";
    private String districtB2CCode = "";
    private String districtPDCode = "";
    private String districtMDMCode = "";
    private String districtlesCode = "";
    private String townName = "";
    private String townB2CCode = "";
    private String townPDCode = "";
    private String townMDMCode = "";
    private String poiId = "";
    private String poiName = "";
    private String poiSupplyAddress = "";
    private String latitude = "";
    private String longitude = "";
    private String addressType = "";
    private String searchStoreMode = "";

    public SNAddress() {
    }

    public SNAddress(Town town) {
        townName = emptyIfNull(town.getName());
        townB2CCode = emptyIfNull(town.getB2cCode());
        townPDCode = emptyIfNull(town.getPdCode());
        townMDMCode = emptyIfNull(town.getMdmCode());
        District district = town.getDistrict();
        if (district != null) {
            districtName = emptyIfNull(district.getName());
            districtB2CCode = emptyIfNull(district.getB2cCode());
            districtPDCode = emptyIfNull(district.getPdCode());
            districtMDMCode = emptyIfNull(district.getMdmCode());
            districtlesCode = emptyIfNull(district.getLesCode());
            City city = district.getCity();
            if (city != null) {
                cityName = emptyIfNull(city.getName());
                cityB2CCode = emptyIfNull(city.getB2cCode());
                cityPDCode = emptyIfNull(city.getPdCode());
                cityMDMCode = emptyIfNull(city.getMdmCode());
                Province province = city.getProvince();
                if (province != null) {
                    provinceName = emptyIfNull(province.getName());
                    provinceB2CCode = emptyIfNull(province.getB2cCode());
                    provincePDCode = emptyIfNull(province.getPdCode());
                    provinceMDMCode = emptyIfNull(province.getMdmCode());
                }
            }
        }
    }

    /** A copy of this address in the given district of the same city (town fields kept). */
    public SNAddress withDistrict(District district) {
        SNAddress address = getSNAddress(toJSONString());
        address.districtName = emptyIfNull(district.getName());
        address.districtB2CCode = emptyIfNull(district.getB2cCode());
        address.districtPDCode = emptyIfNull(district.getPdCode());
        address.districtMDMCode = emptyIfNull(district.getMdmCode());
        address.districtlesCode = emptyIfNull(district.getLesCode());
        return address;
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /** Reads an address written by toJSONString; null when the text is not such an address. */
    public static SNAddress getSNAddress(String json) {
        try {
            JSONObject o = new JSONObject(json);
            SNAddress address = new SNAddress();
            address.provinceName = o.optString("provinceName");
            address.provinceB2CCode = o.optString("provinceB2CCode");
            address.provincePDCode = o.optString("provincePDCode");
            address.provinceMDMCode = o.optString("provinceMDMCode");
            address.cityName = o.optString("cityName");
            address.cityB2CCode = o.optString("cityB2CCode");
            address.cityPDCode = o.optString("cityPDCode");
            address.cityMDMCode = o.optString("cityMDMCode");
            address.districtName = o.optString("districtName");
            address.districtB2CCode = o.optString("districtB2CCode");
            address.districtPDCode = o.optString("districtPDCode");
            address.districtMDMCode = o.optString("districtMDMCode");
            address.districtlesCode = o.optString("districtlesCode");
            address.townName = o.optString("townName");
            address.townB2CCode = o.optString("townB2CCode");
            address.townPDCode = o.optString("townPDCode");
            address.townMDMCode = o.optString("townMDMCode");
            address.poiId = o.optString("poiId");
            address.poiName = o.optString("poiName");
            address.poiSupplyAddress = o.optString("poiSupplyAddress");
            address.latitude = o.optString("latitude");
            address.longitude = o.optString("longitude");
            address.addressType = o.optString("addressType");
            address.searchStoreMode = o.optString("searchStoreMode");
            return address;
        } catch (JSONException | NullPointerException e) {
            SuningLog.e("SNAddress", e);
            return null;
        }
    }

    public String toJSONString() {
        JSONObject o = new JSONObject();
        try {
            o.put("provinceName", provinceName);
            o.put("provinceB2CCode", provinceB2CCode);
            o.put("provincePDCode", provincePDCode);
            o.put("provinceMDMCode", provinceMDMCode);
            o.put("cityName", cityName);
            o.put("cityB2CCode", cityB2CCode);
            o.put("cityPDCode", cityPDCode);
            o.put("cityMDMCode", cityMDMCode);
            o.put("districtName", districtName);
            o.put("districtB2CCode", districtB2CCode);
            o.put("districtPDCode", districtPDCode);
            o.put("districtMDMCode", districtMDMCode);
            o.put("districtlesCode", districtlesCode);
            o.put("townName", townName);
            o.put("townB2CCode", townB2CCode);
            o.put("townPDCode", townPDCode);
            o.put("townMDMCode", townMDMCode);
            o.put("poiId", poiId);
            o.put("poiName", poiName);
            o.put("poiSupplyAddress", poiSupplyAddress);
            o.put("latitude", latitude);
            o.put("longitude", longitude);
            o.put("addressType", addressType);
            o.put("searchStoreMode", searchStoreMode);
        } catch (JSONException e) {
            SuningLog.e(this, e);
        }
        return o.toString();
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceB2CCode() {
        return provinceB2CCode;
    }

    public String getProvincePDCode() {
        return provincePDCode;
    }

    public String getProvinceMDMCode() {
        return provinceMDMCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityB2CCode() {
        return cityB2CCode;
    }

    public String getCityPDCode() {
        return cityPDCode;
    }

    public String getCityMDMCode() {
        return cityMDMCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictB2CCode() {
        return districtB2CCode;
    }

    public String getDistrictPDCode() {
        return districtPDCode;
    }

    public String getDistrictMDMCode() {
        return districtMDMCode;
    }

    public String getDistrictlesCode() {
        return districtlesCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getTownPDCode() {
        return townPDCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiSupplyAddress() {
        return poiSupplyAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /** Kind of address (area address or map point). */
    public String getAddressType() {
        return addressType;
    }

    public String getSearchStoreMode() {
        return searchStoreMode;
    }

    @Override
    public String toString() {
        return provinceName + cityName + districtName + townName;
    }
}
