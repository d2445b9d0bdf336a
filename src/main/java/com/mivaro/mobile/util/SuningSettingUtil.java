/*
 * Decides one image-quality flag from the network and device-info services that Module looks up by
 * name.
 */
package com.mivaro.mobile.util;

import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;

public class SuningSettingUtil {


    public static boolean isGetHighQuality() {
        boolean iswifi = false;
        boolean isHighQuality = false;

        NetConnectService netConnectService = (NetConnectService) Module.getService("net_connect");
        DeviceInfoService deviceInfoService = (DeviceInfoService) Module.getService("device_info");

        iswifi = (netConnectService.getNetworkType() == 2);
        isHighQuality = (deviceInfoService.getImageMode() == 2 || deviceInfoService.getImageMode() == 1);
        // Returns false only when the network type is 2 and the image mode is 1 or 2. Any other
        // pair, such as type 2 with mode 0, returns true.
        return (!iswifi) || !isHighQuality;
    }


}
