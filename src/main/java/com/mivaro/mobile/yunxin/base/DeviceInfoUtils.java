/*
 * Static helpers that read the current province and city names from the "location" service
 * obtained through Module.getService, returning an empty string when that service is unavailable.
 */
package com.mivaro.mobile.yunxin.base;

import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.location.LocationService;

public class DeviceInfoUtils {

    public static String getProvinceName() {
        LocationService locationService = (LocationService) Module.getService("location");
        if (locationService != null) {
            return locationService.getProvinceName();
        }
        return "";
    }

    public static String getCityName() {
        LocationService locationService = (LocationService) Module.getService("location");
        if (locationService != null) {
            return locationService.getCityName();
        }
        return "";
    }
}
