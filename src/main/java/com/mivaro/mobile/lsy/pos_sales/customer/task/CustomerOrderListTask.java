/*
 * Queries a page of sales orders for a buyer from a fixed endpoint, building the parameters from a
 * request bean instead of taking a ready list. The reply is parsed with a fresh Gson instance only
 * when its code field equals the six-zero string. Any other code, or an exception while parsing,
 * falls through to a result built from the reply's msg field. A network error becomes a result
 * carrying the error's message.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//获取会员订单列表task
public class CustomerOrderListTask extends PSCSuningJsonTask{

    /**
     * Dereferenced on every getRequestBody call, so it must be non-null before the request body is
     * built.
     */
    private NewOrderListRequestBean requestBean ;
    public CustomerOrderListTask(NewOrderListRequestBean orderListRequestBean){
        this.requestBean = orderListRequestBean ;
    }

    @Override
    public List<NameValuePair> getRequestBody(){
        List<NameValuePair> list = new ArrayList<NameValuePair>() ;
        list.add(new BasicNameValuePair("pageSize",requestBean.getPageSize()));
        list.add(new BasicNameValuePair("pageNum",requestBean.getPageNum()));
        list.add(new BasicNameValuePair("storeCode",requestBean.getStoreCode()));
        // queryBorder is always sent as the fixed string 0, whatever the bean holds.
        list.add(new BasicNameValuePair("queryBorder","0"));
        list.add(new BasicNameValuePair("buyerInfo",requestBean.getBuyerInfo()));
        return list ;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getSaleOrderList.tk") ;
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
        // An exception during parsing is caught without action. Control then reaches the msg-based
        // result below, the same as for a non-matching code.
        try {
            String code = jsonStr.optString("code");
            // The comparison is written constant-first, so a missing code field, which optString
            // gives as an empty string, fails the match rather than throwing.
            if ("000000".equals(code)) {
                GsonBuilder gsonBuilder = new GsonBuilder() ;
                Gson gson = gsonBuilder.create() ;
                OrderListBean orderListBean = gson.fromJson(jsonStr.toString(),OrderListBean.class) ;
                return new BasicNetResult(true,orderListBean);
            }
        } catch (Exception e) {
        }
        // optString yields an empty string rather than null when msg is absent, so the caller may
        // receive a blank message.
        return new BasicNetResult(jsonStr.optString("msg"));
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
