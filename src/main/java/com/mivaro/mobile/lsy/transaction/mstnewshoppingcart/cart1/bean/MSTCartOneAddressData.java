package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import android.text.TextUtils;

/**
 * Delivery address of the cart: area codes and names down to the street (town).
 */
public class MSTCartOneAddressData {

    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Whether every level, from province to town, has its code.
     */
    public boolean isFull() {
        return !TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode)
                && !TextUtils.isEmpty(districtCode) && !TextUtils.isEmpty(townCode);
    }
}
