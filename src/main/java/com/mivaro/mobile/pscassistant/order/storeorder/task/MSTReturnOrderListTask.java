/*
 * Fetches a page of orders from the pos-order refund getReturnOrderList endpoint for the logged-in
 * store and maps the reply onto an OrderListBean. The caller passes paging and filter values in a
 * NewOrderListRequestBean, and getRequestBody copies them into form pairs. The store code is added
 * from MSTLoginManager when the body is built. onNetResponse parses the whole reply only when its
 * code is "000000"; any other code, or a Gson failure, gives a result holding only the reply's msg
 * text.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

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

public class MSTReturnOrderListTask extends PSCSuningJsonTask {
    /**
     * Kept by reference and read on every getRequestBody call, so edits to the bean after
     * construction show up in the next request body.
     */
    private NewOrderListRequestBean requestBean;

    public MSTReturnOrderListTask(NewOrderListRequestBean bean) {
        requestBean = bean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        params.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        params.add(new BasicNameValuePair("payStatus", requestBean.getPayStatus()));
        // Taken from the login manager rather than from the bean, so it reflects the store logged
        // in when the body is built.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("buyerInfo", requestBean.getBuyerInfo()));
        params.add(new BasicNameValuePair("orderState", requestBean.getOrderState()));
        params.add(new BasicNameValuePair("cmmdtyName", requestBean.getCmmdtyName()));
        params.add(new BasicNameValuePair("userCode", requestBean.getUserCode()));
        params.add(new BasicNameValuePair("startTime", requestBean.getStartTime()));
        params.add(new BasicNameValuePair("endTime", requestBean.getEndTime()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/refund/getReturnOrderList.tk");
        return sb.toString();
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
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            String code = jsonObject.optString("code");
            if ("000000".equals(code)) {
                // The full reply, not a nested field, is mapped with a default Gson instance.
                OrderListBean bean = new GsonBuilder().create().fromJson(jsonObject.toString(), OrderListBean.class);
                return new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
        }
        // Reached for any code other than "000000" and when Gson throws; optString yields an empty
        // string if the reply has no msg key.
        return new BasicNetResult(jsonObject.optString("msg"));
    }
}
