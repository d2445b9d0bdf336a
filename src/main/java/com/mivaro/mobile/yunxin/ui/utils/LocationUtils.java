/*
 * Reads the user's region codes (city, district, province and town) from the user info held by the
 * YXUserService instance. Each getter returns "" when the instance or its user info is null, and
 * the area code is always "".
 */
package com.mivaro.mobile.yunxin.ui.utils;

import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;

public class LocationUtils {

    public static String getCityCode(SuningBaseActivity mContext) {
        // 获取cityCode
        if (YXUserService.getInstance() != null && YXUserService.getInstance().getUserInfo() != null) {
            // Returns the "cityCode" entry cast to String.
            return (String) YXUserService.getInstance().getUserInfo().get("cityCode");
        } else {
            return "";
        }
    }

    public static String getAreaCode(SuningBaseActivity mContext) {
        return  "";
    }


    public static String getDistrictlesCode(SuningBaseActivity mContext) {
        if (YXUserService.getInstance() != null && YXUserService.getInstance().getUserInfo() != null) {
            return (String) YXUserService.getInstance().getUserInfo().get("districtCode");
        } else {
            return "";
        }
    }

    public static String getProvCode() {
        if (YXUserService.getInstance() != null && YXUserService.getInstance().getUserInfo() != null) {
            return (String) YXUserService.getInstance().getUserInfo().get("provCode");
        } else {
            return "";
        }
    }

    public static String getTownCode() {
        if (YXUserService.getInstance() != null && YXUserService.getInstance().getUserInfo() != null) {
            // Unlike the other getters, this one reads the key "town", not a key ending in "Code".
            return (String) YXUserService.getInstance().getUserInfo().get("town");
        } else {
            return "";
        }
    }

}
