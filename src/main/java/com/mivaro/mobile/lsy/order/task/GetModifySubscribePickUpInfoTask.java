/*
 * Supplies the request for the screen that changes a booked pickup time. The caller passes the
 * whole parameter list through setParams, and the target is the order base URL plus
 * "order/getModifyAppointDetail.tk". Parsing into GetModifySubscribePickUpRespBean is left to the
 * generic LsySuningJsonTask base.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.GetModifySubscribePickUpRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取"修改预约自提时间"页面需要的数据
 */
public class GetModifySubscribePickUpInfoTask extends LsySuningJsonTask<GetModifySubscribePickUpRespBean> {
    
    /**
     * Starts empty, so a request sent before setParams carries no parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();
    
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL)
                .append("order/getModifyAppointDetail.tk").toString();
    }
    
    public void setParams(List<NameValuePair> params) {
        // Keeps the caller's list itself, not a copy, so changes made to it later show up in the
        // request.
        this.requestParams = params;
    }
}
