/*
 * Builds a request whose URL is the base code URL with the given code value appended as is. The
 * reply is parsed into AnalWxCodeResp, getMethod returns 0, and getRequestBody supplies null.
 */
package com.mivaro.mobile.goldshopkeeper.common.wxcode;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class ReqAnalWxCodeTask extends LsySuningJsonTask<AnalWxCodeResp> {
    private String mWxCodeValue;

    public ReqAnalWxCodeTask(String wxCodeValue) {
        mWxCodeValue = wxCodeValue;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_SUNING_CODE + mWxCodeValue;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * A GET request: no body.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
