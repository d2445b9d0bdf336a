/*
 * Requests the list of appointment times using parameters the caller builds. They are sent with
 * method code 0 to the order base URL plus "order/getAppointmentTimeList.tk". The reply type,
 * AppointmentTimeRespBean, comes from the generic argument.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.AppointmentTimeRespBean;

import java.util.ArrayList;
import java.util.List;

public class QueryAppointmentTimeListTask extends LsySuningJsonTask<AppointmentTimeRespBean> {
    /**
     * Holds an empty list until setParams replaces it with the caller's list by reference, without
     * copying it.
     */
    private List<NameValuePair> appointmentParams = new ArrayList<>();


    public void setParams(List<NameValuePair> appointmentList) {
        this.appointmentParams = appointmentList;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The same list object the caller supplied is handed to the request, so later edits to it
        // still apply.
        return appointmentParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append("order/getAppointmentTimeList.tk");
        return sb.toString();
    }
}
