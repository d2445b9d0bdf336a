/*
 * Fetches one page of abnormal orders for the logged-in store. getRequestBody turns the request
 * bean into name-value pairs, getUrl points at the abnormal order list endpoint, and the two
 * response hooks turn the server reply or a transport error into a BasicNetResult. The store code
 * is read from MSTLoginManager when the body is built, not taken from the bean, so the login state
 * must already hold the store. On the success code the whole reply, not a nested data member, is
 * parsed into OrderListBean. Any other code yields a failure carrying the reply's msg text.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Name: MSTAbnormalOrderListTask
 * Function: 异常订单列表
 *
 */
public class MSTAbnormalOrderListTask extends PSCSuningJsonTask {
    /**
     * Supplies every filter except the store code. Its getters are read each time getRequestBody
     * runs, so changes to the bean after construction reach the next request.
     */
    private NewOrderListRequestBean requestBean;

    public MSTAbnormalOrderListTask(NewOrderListRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        param.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        param.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        param.add(new BasicNameValuePair("buyerInfo", requestBean.getBuyerInfo()));
        param.add(new BasicNameValuePair("orderState", requestBean.getOrderState()));
        param.add(new BasicNameValuePair("cmmdtyName", requestBean.getCmmdtyName()));
        param.add(new BasicNameValuePair("userCode", requestBean.getUserCode()));
        param.add(new BasicNameValuePair("startTime", requestBean.getStartTime()));
        param.add(new BasicNameValuePair("endTime", requestBean.getEndTime()));
        return param;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getAbnormalOrderList.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, the value the list and detail tasks here share; the cancel tasks return
        // 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first, then its message is wrapped as the failure
        // result.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // optString gives "" when code is absent, so a reply with no code takes the failure
        // branch.
        String code = json.optString("code");
        BasicNetResult result = null;
        try {
            if ("000000".equals(code)) {
                Gson gson = new GsonBuilder().create();
                // The full reply text is parsed, so OrderListBean has to map the top-level keys of
                // the reply.
                OrderListBean response = gson.fromJson(json.toString(), OrderListBean.class);
                result = new BasicNetResult(true, response);
            } else if (result == null) {
                result = new BasicNetResult(json.optString("msg"));
            }
        } catch (Exception e) {
            // A Gson error, such as a field of the wrong type, falls back to the same msg-based
            // failure instead of propagating.
            result = new BasicNetResult(json.optString("msg"));
        }
        return result;
    }
}
