/*
 * A serializable store or pickup record holding a four-level region (province, city, district,
 * town), address details and pickup-site fields. It can be created empty, built from a chosen
 * PickUpSite, or parsed from JSON. In JSON, the state, city, town and street keys map onto the
 * province, city, district and town fields. The has* checks report a level as present only when
 * both its code and its name are non-empty.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaItem;

import java.io.Serializable;

import org.json.JSONObject;

public class StoreInfo2 implements Serializable {

    private static final long serialVersionUID = 61222225L;

    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String districtCode;
    public String districtName;
    public String townCode;
    public String townName;

    public String address;
    public String postCde;
    public String addrNum;
    public String addrTag;
    public String preferFlag;

    public String takeCode;
    public String takeName;
    public String takeAddress;
    public String store;
    public String takeAddressType;

    public boolean hasProvince() {
        return !TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(provinceName);
    }

    public boolean hasCity() {
        return !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(cityName);
    }

    public boolean hasDistrict() {
        return !TextUtils.isEmpty(districtCode) && !TextUtils.isEmpty(districtName);
    }

    public StoreInfo2() {

    }

    /**
     * If any argument is null the constructor returns with every field null. The three AreaItem
     * arguments are only null-checked, and all region values come from the site. The town level
     * and addrTag stay null, while address, postCde, addrNum and preferFlag become empty strings.
     */
    public StoreInfo2(AreaItem province, AreaItem city, AreaItem district, PickUpSite site) {
        if (province == null || city == null || district == null || site == null) {
            return;
        }
        provinceCode = site.state;
        provinceName = site.stateName;
        cityCode = site.city;
        cityName = site.cityName;
        districtCode = site.town;
        districtName = site.townName;

        address = "";
        postCde = "";
        addrNum = "";
        preferFlag = "";

        takeCode = site.takeCode;
        takeName = site.takeName;
        takeAddress = site.takeAddress;
        store = site.store;
        takeAddressType = site.takeAddressType;
    }

    /**
     * A null object leaves all fields null. Otherwise absent keys become empty strings, and
     * addrTag is never read.
     */
    public StoreInfo2(JSONObject jObj) {
        if (jObj == null) {
            return;
        }
        provinceCode = jObj.optString("state");
        provinceName = jObj.optString("stateName");
        cityCode = jObj.optString("city");
        cityName = jObj.optString("cityName");
        districtCode = jObj.optString("town");
        districtName = jObj.optString("townName");
        // Example: the JSON "town" key fills districtCode above, and "street" fills townCode here.
        townCode = jObj.optString("street");
        townName = jObj.optString("streetName");

        address = jObj.optString("address");
        postCde = jObj.optString("postCde");
        addrNum = jObj.optString("addrNum");
        preferFlag = jObj.optString("preferFlag");

        takeCode = jObj.optString("takeCode");
        takeName = jObj.optString("takeName");
        takeAddress = jObj.optString("takeAddress");
        store = jObj.optString("store");
        takeAddressType = jObj.optString("takeAddressType");
    }
}
