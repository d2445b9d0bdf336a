/*
 * Looks up staff for a store through LsySuningJsonTask, typed on MSTStaffInfoBean. Response
 * handling is inherited, because this class overrides only the request side. The request
 * parameters are whatever list the caller passes to setParams, and the URL is built from the
 * LSY_URL constant rather than the base URL the sibling tasks use.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTStaffInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MSTQueryStaffTask extends LsySuningJsonTask<MSTStaffInfoBean> {
    /**
     * Starts as an empty list, so running the task without setParams sends no parameters instead
     * of failing.
     */
    private List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_URL);
        urlBuilder.append("energysubsidy/order/queryStaffByStoreCode.tk");
        return urlBuilder.toString();
    }


    @Override
    public int getMethod() {
        return 0;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in the request.
     */
    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

}
