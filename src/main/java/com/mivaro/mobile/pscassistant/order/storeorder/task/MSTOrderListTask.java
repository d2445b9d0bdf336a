/*
 * Requests one page of the store's sale orders, filtered by the criteria in a
 * NewOrderListRequestBean. Each filter getter becomes its own form pair, the store code is added
 * from the login manager, and the call goes to getSaleOrderListV2 under the base URL. When the
 * reply's code is "000000", the whole reply, not only its data field, is mapped by Gson onto an
 * OrderListBean and returned as a success. Any other code or a parse error gives a result built
 * from the msg field.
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
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 订单列表请求
 */

public class MSTOrderListTask extends PSCSuningJsonTask {

    /**
     * Holds all filter and paging values. It must be non-null, because getRequestBody calls its
     * getters without a check.
     */
    private NewOrderListRequestBean orderListRequest;

    public MSTOrderListTask(NewOrderListRequestBean orderListRequest) {
        this.orderListRequest = orderListRequest;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Thirteen pairs are sent in a fixed order. Twelve are copied from the request bean;
        // storeCode, the fourth, is the only one not taken from it.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("pageSize", orderListRequest.getPageSize()));
        list.add(new BasicNameValuePair("pageNum", orderListRequest.getPageNum()));
        list.add(new BasicNameValuePair("queryBorder", orderListRequest.getQueryBorder()));
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        list.add(new BasicNameValuePair("buyerInfo", orderListRequest.getBuyerInfo()));
        list.add(new BasicNameValuePair("orderState", orderListRequest.getOrderState()));
        list.add(new BasicNameValuePair("cmmdtyName", orderListRequest.getCmmdtyName()));
        list.add(new BasicNameValuePair("detailAddress", orderListRequest.getDetailAddress()));
        list.add(new BasicNameValuePair("userCode", orderListRequest.getUserCode()));
        list.add(new BasicNameValuePair("startTime", orderListRequest.getStartTime()));
        list.add(new BasicNameValuePair("endTime", orderListRequest.getEndTime()));
        list.add(new BasicNameValuePair("orderChannel", orderListRequest.getOrderChannel()));
        list.add(new BasicNameValuePair("queryTokerOrderFlag", orderListRequest.getQueryTokerOrderFlag()));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getSaleOrderListV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            String code = json.optString("code");
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                // The full reply text is parsed here, whereas the detail and fault tasks parse
                // only the data object.
                OrderListBean orderListBean = googleJson.fromJson(json.toString(), OrderListBean.class);
                return new BasicNetResult(true, orderListBean);
            }
        } catch (Exception e) {
        }
        // Reached for any non-success code and for any exception in the try, which the empty catch
        // swallows; msg defaults to an empty string when absent.
        return new BasicNetResult(json.optString("msg"));
    }
}
