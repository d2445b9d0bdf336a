/*
 * Describes a GET request for the list of order logistics records already evaluated, typed so the
 * JSON task base parses replies into PersonalLogisticsEvaluationRespBean. Callers must call
 * setParams before the task runs, because getRequestBody returns whatever list is held.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.PersonalLogisticsEvaluationRespBean;

import java.util.ArrayList;
import java.util.List;

public class QueryPersonalLogisticsEvaluationListTask extends LsySuningJsonTask<PersonalLogisticsEvaluationRespBean> {

    /**
     * Starts empty, so a task run without setParams sends no query pairs.
     */
    private List<NameValuePair> mParams = new ArrayList<>();

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return mParams;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("evaluate/orderLogistics/getEvaluatedList.tk").toString();
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up in
     * the request.
     */
    public void setParams(List<NameValuePair> mParams) {
        this.mParams = mParams;
    }
}
