/*
 * Loads one page of return orders for the logged-in store. It sends the same filters as the
 * abnormal order list plus payStatus, takes the store code from MSTLoginManager rather than the
 * bean, and calls the return order list endpoint. The success code has the whole reply mapped onto
 * OrderListBean, the same bean type the abnormal list uses. Other codes and parse errors give a
 * failure carrying the reply's msg, and transport errors carry their own message.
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
 * Name: MSTReturnOrderListTask
 * Function: 零售宝-退货订单列表
 *
 */
public class MSTReturnOrderListTask extends PSCSuningJsonTask {

    /**
     * Read field by field on each getRequestBody call, so a null bean makes body building throw.
     */
    private NewOrderListRequestBean requestBean;

    public MSTReturnOrderListTask(NewOrderListRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        nameValuePairs.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        // payStatus is the one filter this list sends that the abnormal order list does not.
        nameValuePairs.add(new BasicNameValuePair("payStatus", requestBean.getPayStatus()));
        // The store always comes from the login state at the time the body is built.
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        nameValuePairs.add(new BasicNameValuePair("buyerInfo", requestBean.getBuyerInfo()));
        nameValuePairs.add(new BasicNameValuePair("orderState", requestBean.getOrderState()));
        nameValuePairs.add(new BasicNameValuePair("cmmdtyName", requestBean.getCmmdtyName()));
        nameValuePairs.add(new BasicNameValuePair("userCode", requestBean.getUserCode()));
        nameValuePairs.add(new BasicNameValuePair("startTime", requestBean.getStartTime()));
        nameValuePairs.add(new BasicNameValuePair("endTime", requestBean.getEndTime()));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-order/refund/getReturnOrderList.tk");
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

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A missing code gives "", which sends the reply down the failure branch.
        String code = json.optString("code");
        BasicNetResult result = null;
        try {
            if ("000000".equals(code)) {
                Gson gson = new GsonBuilder().create();
                // The reply is parsed from the top level, so for {"code":"000000",...} the fields
                // of OrderListBean must match the reply's outer keys.
                OrderListBean response = gson.fromJson(json.toString(), OrderListBean.class);
                result = new BasicNetResult(true, response);
            } else if (result == null) {
                result = new BasicNetResult(json.optString("msg"));
            }
        } catch (Exception e) {
            // Gson errors such as a type mismatch fall back to the msg failure rather than
            // propagating.
            result = new BasicNetResult(json.optString("msg"));
        }
        return result;
    }
}
