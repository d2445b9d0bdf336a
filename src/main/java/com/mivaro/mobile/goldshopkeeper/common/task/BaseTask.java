/*
 * Network task base that returns the parent's request headers unchanged after logging the token,
 * sign, app key and app type at debug level.
 */
package com.mivaro.mobile.goldshopkeeper.common.task;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.util.Map;

public abstract class BaseTask extends LsySuningJsonTask {

    @Override
    public Map<String, String> getHeaders() {
        // The map from the parent is returned as it is, so the logging never changes what is sent.
        Map<String, String> header = super.getHeaders();
        SuningLog.d("print header : token = " + header.get(SignUtil.TOKEN) + " sign = " + header.get(SignUtil.SIGH) + " appKey = " +
                header.get(SignUtil.APPKEY) + " appType = " + header.get(SignUtil.APPTYPE));

        return header;
    }
}
