/*
 * Asks for the pickup code and QR image address of a single item. The constructor's order number
 * is sent as "omsOrderNo" to the order base URL plus "order/pickupGoodsSingle.tk". The
 * LsySuningJsonTask base parses the reply as PickUpTicketsRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取单品自提凭证码和二维码地址
 */
public class GetPickUpTicketsTask extends LsySuningJsonTask<PickUpTicketsRespBean> {

    private String omsOrderNo;

    public GetPickUpTicketsTask(String orderNo) {
        // The constructor argument is named orderNo but is stored and sent under the key
        // "omsOrderNo".
        this.omsOrderNo = orderNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> params = new ArrayList<>();
        // A new list is built on each call, holding only this one pair.
        params.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("order/pickupGoodsSingle.tk").toString();
    }
}
