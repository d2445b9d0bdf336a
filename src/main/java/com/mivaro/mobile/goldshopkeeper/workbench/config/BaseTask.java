/*
 * Base request task that takes the headers built by LsySuningJsonTask and logs the sign, app key
 * and app type, with the token only marked as present or null. It then returns that same map
 * unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.util.Map;

public abstract class BaseTask extends LsySuningJsonTask {

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> map = super.getHeaders();
        // the login token is masked so it never ends up in the log
        SuningLog.d("print header : token = " + (map.get(SignUtil.TOKEN) == null ? null : "***") + " sign = " + map.get(SignUtil.SIGH) + " appKey = "
                + map.get(SignUtil.APPKEY) + " appType = " + map.get(SignUtil.APPTYPE));
        return map;
    }
}
