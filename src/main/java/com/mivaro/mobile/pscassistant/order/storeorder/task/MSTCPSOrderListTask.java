/*
 * Queries a page of CPS orders for a store and maps a successful reply onto SNOrderListBean with
 * Gson. The task has no argument constructor, so setParams must be called with an
 * OrderListRequestBean before the body is built, because getRequestBody reads every field from it.
 * A non-success code, or an exception while mapping, returns the server's msg.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SNOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.OrderListRequestBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTCPSOrderListTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called.
     */
    private OrderListRequestBean requestBean;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        list.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        list.add(new BasicNameValuePair("storeCode", requestBean.getStoreCode()));
        // Getter names differ from the server field names. Order state is sent as orderStatus,
        // buyer phone as searchText, getQueryBorder as isPersonal, and the start and end times as
        // startDate and endDate.
        list.add(new BasicNameValuePair("orderStatus", requestBean.getOrderState()));
        list.add(new BasicNameValuePair("searchText", requestBean.getBuyerPhone()));
        list.add(new BasicNameValuePair("isPersonal", requestBean.getQueryBorder()));
        list.add(new BasicNameValuePair("startDate", requestBean.getStartTime()));
        list.add(new BasicNameValuePair("endDate", requestBean.getEndTime()));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getPosCpsOrderList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Must run before the request is sent; calling it again replaces the filters for the next body
     * built.
     */
    public void setParams(OrderListRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            String code = response.optString("code");
            if ("000000".equals(code)) {
                Gson mGson = new GsonBuilder().create();
                // The whole reply, including code and msg, is mapped onto the bean.
                SNOrderListBean bean = mGson.fromJson(response.toString(), SNOrderListBean.class);
                return new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            // Mapping exceptions fall back to the server's msg, which is empty when absent.
            return new BasicNetResult(response.optString("msg"));
        }
        return new BasicNetResult(response.optString("msg"));
    }
}
