/*
 * Requests a page of abnormal orders for the logged-in store and maps a successful reply onto
 * OrderListBean with Gson. The filters come from the NewOrderListRequestBean given to the
 * constructor. The store code is read from MSTLoginManager each time the body is built. A
 * non-success code, or an exception while mapping the reply, produces a failed result with the
 * server's msg.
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
 * Description : 获取异常订单列表
 */
public class MSTAbnormalOrderListTask extends PSCSuningJsonTask {

    /**
     * Supplies every filter and paging value except the store code; getRequestBody dereferences
     * it, so it must be non-null.
     */
    private NewOrderListRequestBean requestBean;

    public MSTAbnormalOrderListTask(NewOrderListRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        list.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        // The store is taken from the login session when the body is built, not from the request
        // bean.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        list.add(new BasicNameValuePair("buyerInfo", requestBean.getBuyerInfo()));
        list.add(new BasicNameValuePair("orderState", requestBean.getOrderState()));
        list.add(new BasicNameValuePair("cmmdtyName", requestBean.getCmmdtyName()));
        list.add(new BasicNameValuePair("userCode", requestBean.getUserCode()));
        list.add(new BasicNameValuePair("startTime", requestBean.getStartTime()));
        list.add(new BasicNameValuePair("endTime", requestBean.getEndTime()));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getAbnormalOrderList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The transport error's message is passed on as the failure text.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            String code = response.optString("code");
            if ("000000".equals(code)) {
                Gson mGson = new GsonBuilder().create();
                // The whole reply is mapped, including code and msg, so OrderListBean sees the
                // same top-level fields as the JSON.
                OrderListBean bean = mGson.fromJson(response.toString(), OrderListBean.class);
                return new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            // A Gson mapping failure is treated like a server failure and returns msg, which is
            // empty if absent.
            return new BasicNetResult(response.optString("msg"));
        }
        return new BasicNetResult(response.optString("msg"));
    }
}
