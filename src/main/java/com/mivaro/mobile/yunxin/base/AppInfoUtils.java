package com.mivaro.mobile.yunxin.base;

import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;

public class AppInfoUtils {

    /**
     * Channel ID of this build; an empty string when no device info service is registered.
     */
    public static String getChannel() {
        DeviceInfoService deviceInfoService = (DeviceInfoService) Module.getService("device_info");
        if (deviceInfoService != null) {
            return deviceInfoService.channelID;
        }
        return "";
    }
}
