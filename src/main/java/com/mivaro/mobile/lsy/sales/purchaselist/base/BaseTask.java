/*
 * JSON request base that logs the outgoing headers before returning them unchanged. Token and sign
 * are printed as a mask, or as null when absent, while appKey and appType are printed as they are.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.base;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.util.Map;

public abstract class BaseTask extends PSCSuningJsonTask {

    @Override
    public Map<String, String> getHeaders() {
        // The parent class builds the header map; this override only reads it for logging.
        Map<String, String> headers = super.getHeaders();
        // token 和 sign 不输出明文
        SuningLog.d("print header : token = " + (headers.get(SignUtil.TOKEN) == null ? null : "***")
                + " sign = " + (headers.get(SignUtil.SIGH) == null ? null : "***")
                + " appKey = " + headers.get(SignUtil.APPKEY)
                + " appType = " + headers.get(SignUtil.APPTYPE));
        return headers;
    }



}
