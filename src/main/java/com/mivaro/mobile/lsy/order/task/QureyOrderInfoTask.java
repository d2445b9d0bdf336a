/*
 * Builds a GET request that fetches one order's details by order number, using the
 * confirm-order-item path from InterfaceURL. The reply is first given to the base class. It is
 * then converted with GsonHelper into QureyOrderInfoBean. Only a bean whose code equals "000000"
 * counts as success and carries the bean. A null bean, any other code, an exception or a network
 * error gives a failed result with no payload.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.QureyOrderInfoBean;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功    能：查询订单详情
 */

public class QureyOrderInfoTask extends PSCSuningJsonTask {

    private String orderNo;

    public QureyOrderInfoTask(String orderNo){
        this.orderNo = orderNo;
    }


    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The order number is the only query pair, and a null number is added as given.
        List<NameValuePair> nvpList = new ArrayList<NameValuePair>();
        nvpList.add(new BasicNameValuePair("orderNo",orderNo));
        return nvpList;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_ORDER_GET_CONFIRM_ORDER_ITEM).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorType) {
        super.onNetErrorResponse(errorType);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base class sees the raw reply before it is converted, so its handling runs even when
        // conversion later fails.
        super.onNetResponse(response);
        try {
            QureyOrderInfoBean qureyOrderInfoBean = GsonHelper.toType(response,QureyOrderInfoBean.class);
            if (qureyOrderInfoBean != null) {
                // A reply with any other code is reported as failure and the bean is dropped, so
                // callers cannot read a server message from it.
                if ("000000".equals(qureyOrderInfoBean.getCode())) {
                    return new BasicNetResult(true, qureyOrderInfoBean);
                } else {
                    return new BasicNetResult(false);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
