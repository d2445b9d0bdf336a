/*
 * Requests the receipt detail of one order, identified by the order code and store code given to
 * the constructor. Only the body, URL and method code are overridden. No response handling is
 * defined here, so replies follow LsySuningJsonTask, which this class types with
 * BaseResponseBean<MSTShareTicketsBean>.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.BaseResponseBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTShareTicketsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 获取分享小票的详情数据
 */
public class MSTShareTicketsTask extends LsySuningJsonTask<BaseResponseBean<MSTShareTicketsBean>> {

    private String orderCode;
    private String storeCode;

    public MSTShareTicketsTask(String orderCode, String storeCode) {
        this.orderCode = orderCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderCode", orderCode));
        // Both codes are sent exactly as passed in; no lookup through the login manager is done,
        // so a null store code goes out as given.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/order/queryOrderTicketDetail.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
