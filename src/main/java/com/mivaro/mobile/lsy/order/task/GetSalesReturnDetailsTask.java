/*
 * Requests the return details for one sales order item and parses the JSON reply into a
 * SalesReturnDetailsInfo. getRequestBody sends the constructor's item code as its only parameter,
 * and getUrl joins the order base URL with the return-detail path. The two response callbacks turn
 * a network error or a parsed reply into a BasicNetResult.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.SalesReturnDetailsInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询销售退货详情
 */
public class GetSalesReturnDetailsTask extends PSCSuningJsonTask {
    private String b2bOrderItemCode;

    public GetSalesReturnDetailsTask(String b2bOrderItemCode) {
        super();
        this.b2bOrderItemCode = b2bOrderItemCode;

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The code is sent as given, even when it is null or empty; nothing here checks it.
        params.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_ORDER_GET_SALE_ORDER_RETURN_DETAIL).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Carries the error's message into the result instead of a plain failure flag.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Success needs a non-null bean. A null parse or any exception gives a failure result
            // with no payload.
            SalesReturnDetailsInfo infoResult = GsonHelper.toType(json, SalesReturnDetailsInfo.class);
            if (null != infoResult) {
                return new BasicNetResult(true, infoResult);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
