/*
 * Loads one page of CPS store orders. Unlike the other list tasks, the store code comes from the
 * request bean rather than the login manager. The bean is handed in through setParams instead of
 * the constructor, so setParams must run before the body is built. Several bean fields go out
 * under different server names: order state as orderStatus, buyer phone as searchText, query
 * border as isPersonal, and the times as startDate and endDate. The success code has the whole
 * reply parsed into SNOrderListBean; anything else becomes a failure with the reply's msg.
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
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SNOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc CPS门店订单列表
 */
public class MSTCPSOrderListTask extends PSCSuningJsonTask {

    /**
     * Null until setParams is called, and getRequestBody dereferences it without a check.
     */
    private OrderListRequestBean requestBean;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        nameValuePairs.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        nameValuePairs.add(new BasicNameValuePair("storeCode", requestBean.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("orderStatus", requestBean.getOrderState()));
        nameValuePairs.add(new BasicNameValuePair("searchText", requestBean.getBuyerPhone()));
        nameValuePairs.add(new BasicNameValuePair("isPersonal", requestBean.getQueryBorder()));
        nameValuePairs.add(new BasicNameValuePair("startDate", requestBean.getStartTime()));
        nameValuePairs.add(new BasicNameValuePair("endDate", requestBean.getEndTime()));

        return nameValuePairs;

    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getPosCpsOrderList.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Replaces the bean read by the next getRequestBody call, so calling it again before a retry
     * changes that request's filters.
     */
    public void setParams(OrderListRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A missing code reads as "", which never equals the success code.
        String code = json.optString("code");
        BasicNetResult result = null;
        try {
            if ("000000".equals(code)) {
                Gson gson = new GsonBuilder().create();
                // The full reply, not a data member, is mapped onto SNOrderListBean.
                SNOrderListBean response = gson.fromJson(json.toString(), SNOrderListBean.class);
                result = new BasicNetResult(true, response);
            } else if (result == null) {
                result = new BasicNetResult(json.optString("msg"));
            }
        } catch (Exception e) {
            // Parse errors end in the same msg-based failure as a non-success code.
            result = new BasicNetResult(json.optString("msg"));
        }
        return result;
    }

}
