/*
 * Queries a page of a buyer's return orders from a fixed endpoint, building six parameters from a
 * request bean. The reply is parsed into an order list bean with a fresh Gson instance only when
 * its code field equals the six-zero string. Any other code, or an exception while parsing, yields
 * a result built from the reply's msg field. A network error yields one built from the error's
 * message. The response handling matches the sales-order task; only the request bean, the
 * parameters and the endpoint differ.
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
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListRequestBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//获取会员退货订单列表task
public class CustomerReturnOrderListTask extends PSCSuningJsonTask{

    /**
     * Unlike the sales-order task, this one takes the older request bean type, which also supplies
     * a phone and an order state. It must be non-null when the body is built.
     */
    private OrderListRequestBean requestBean ;
    public CustomerReturnOrderListTask(OrderListRequestBean orderListRequestBean){
        this.requestBean = orderListRequestBean ;
    }

    @Override
    public List<NameValuePair> getRequestBody(){
        List<NameValuePair> list = new ArrayList<NameValuePair>() ;
        list.add(new BasicNameValuePair("pageSize",requestBean.getPageSize()));
        list.add(new BasicNameValuePair("pageNum",requestBean.getPageNum()));
        list.add(new BasicNameValuePair("storeCode",requestBean.getStoreCode()));
        list.add(new BasicNameValuePair("buyerPhone",requestBean.getBuyerPhone()));
        // The bean's order state is sent under the key payStatus, so the server receives it by
        // that name.
        list.add(new BasicNameValuePair("payStatus", requestBean.getOrderState()));
        list.add(new BasicNameValuePair("buyerInfo", requestBean.getBuyerInfo()));

        return list ;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/refund/getReturnOrderList.tk") ;
        return buffer.toString() ;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonStr) {
        super.onNetResponse(jsonStr);
        try {
            String code = jsonStr.optString("code");
            // Any other code value skips parsing entirely and goes straight to the msg-based
            // result.
            if ("000000".equals(code)) {
                GsonBuilder gsonBuilder = new GsonBuilder() ;
                Gson gson = gsonBuilder.create() ;
                OrderListBean orderListBean = gson.fromJson(jsonStr.toString(),OrderListBean.class) ;
                // The return list is parsed into the same bean class the sales-order task uses, so
                // both lists reach callers in one shape.
                return new BasicNetResult(true,orderListBean);
            }
        } catch (Exception e) {
        }
        // optString yields an empty string when msg is missing, so a failure can carry a blank
        // message.
        return new BasicNetResult(jsonStr.optString("msg"));
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
