/*
 * Builds the request that asks the server for a store's sales area and turns the reply into a
 * BasicNetResult. The owner sets the store code before sending. The networking base class calls
 * getRequestBody and getUrl to build the call. It then passes the reply to onNetResponse, or the
 * failure to onNetErrorResponse, and the caller reads the success flag and the bean.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询门店销售区域
 *
 */
public class MSTNewQueryAreaTask extends PSCSuningJsonTask {

    /**
     * Starts as an empty string, so the storeCode parameter is not null when setStoreCode is never
     * called or is given a non-null value.
     */
    private String storeCode = "";

    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on each call, so the body carries whatever store code is set at
        // the moment the request is assembled.
        params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint path is joined straight onto the shared base URL constant.
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-dh/storeInfo/queryStoreSaleAreaInfo.tk");
        return sb.toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // Parsing runs inside the try block, so an exception thrown while mapping the JSON
            // becomes a failed result instead of reaching the caller.
            MSTAreaResp areaListResp = GsonHelper.toType(response, MSTAreaResp.class);
            if (areaListResp != null) {
                // Only a code equal to "000000" counts as success. Any other code still attaches
                // the parsed bean, so the caller can inspect what the server sent.
                if ("000000".equals(areaListResp.getCode())) {
                    return new BasicNetResult(true, areaListResp);
                } else {
                    return new BasicNetResult(false, areaListResp);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public int getMethod() {
        return 0;
    }
}
