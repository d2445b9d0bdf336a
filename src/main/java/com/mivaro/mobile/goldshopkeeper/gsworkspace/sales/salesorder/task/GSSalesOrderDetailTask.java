/*
 * Describes the request for one sales order's details. The order code given to the constructor is
 * sent as the single "orderCode" parameter to sale/order/getSaleOrderDetail.tk under
 * SuningUrl.PSC_BASE_SRCSKF_URL. The JSON reply is parsed into a GSSaleOrderDetailBean and wrapped
 * in a BasicNetResult, which the detail presenter unpacks by casting getData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSaleOrderDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSSalesOrderDetailTask extends GSSuningJsonTask {

    private String orderCode;

    public GSSalesOrderDetailTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParaList = new ArrayList<NameValuePair>();
        // The order code is added exactly as given, with no check for null or empty.
        postParaList.add(new BasicNameValuePair("orderCode", orderCode));
        return postParaList;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuffer.append("sale/order/getSaleOrderDetail.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error becomes a result built from the error's message alone, the same
        // constructor used below when the server reports failure.
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            GSSaleOrderDetailBean resp = GsonHelper.toType(response, GSSaleOrderDetailBean.class);
            if (resp != null) {
                // A server-declared failure carries the bean's message instead of the bean. Only
                // on success is the parsed bean attached as data, and that is what the presenter
                // casts back to GSSaleOrderDetailBean.
                if (!resp.isSuccess()) {
                    result = new BasicNetResult(resp.getMsg());
                }else {
                    result = new BasicNetResult(true, resp);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
