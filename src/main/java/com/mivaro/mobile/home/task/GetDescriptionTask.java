/*
 * Sends a GET to the common getDescriptions path with caller-supplied name-value pairs, typed to
 * DescriptionRespBean.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.home.bean.DescriptionRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetDescriptionTask extends LsySuningJsonTask<DescriptionRespBean> {
    /**
     * Starts empty so a request sent before setParams carries no parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_BASE_SALEATTENTION_URL);
        sb.append("common/getDescriptions.tk");
        return sb.toString();
    }

    public void setParams(List<NameValuePair> params) {
        // The list is kept by reference, not copied, so changes the caller makes later show up in
        // the body.
        requestParams = params;
    }
}
