/*
 * Reports error events to the statistics proxy under the fixed keys "IPCC" and "SNmobile4". Both
 * log overloads call report with status "0", cost 0 and an empty router IP.
 */
package com.mivaro.mobile.epa.faceocrmanager.util;

import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil;
import com.mivaro.mobile.epa.statistic.CustomStatisticsProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据统计工具类
 */
public class SnStatisticUtils {

    /**
     * Builds one map from the event fields and the device ID read from the application instance,
     * then sends it. The key names are the field names the statistics backend receives.
     */
    private static void report(String status, String module, long cost, String ifValue, String errCode, String errDetail, String routerIp) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("estatus", status);
        data.put("emodule", module);
        data.put("ecost", cost);
        data.put("eif", ifValue);
        data.put("eerrcode", errCode);
        data.put("eerrdetail", errDetail);
        data.put("erouterip", routerIp);

        String deviceId = DeviceInfoUtil.getDeviceId(EpaKitsApplication.getInstance());
        data.put("deviceId", deviceId);

        CustomStatisticsProxy.setCustomData("IPCC", "SNmobile4", data, true);
    }

    /**
     * Same as the four-argument overload with an empty ifValue.
     */
    public static void log(String module, String errCode, String errDetail) {
        report("0", module, 0, "", errCode, errDetail, "");
    }

    public static void log(String module, String ifValue, String errCode, String errDetail) {
        report("0", module, 0, ifValue, errCode, errDetail, "");
    }
}
