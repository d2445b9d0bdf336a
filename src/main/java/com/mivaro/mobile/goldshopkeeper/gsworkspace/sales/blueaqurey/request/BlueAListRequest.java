/*
 * Describes the store voucher list call. setParams stores the store code and paging values; getUrl
 * joins the EnvConfig base address with a fixed path; getRequestBody sends the three values as
 * string pairs. Responses are parsed with GsonHelper into GSqureyBlueAListResp and wrapped in a
 * BasicNetResult that succeeds only when parsing works and the response reports success. Network
 * errors become failed results carrying the error message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BlueAListRequest extends SignedJsonTask {

    private String storeCode;
    private int pageNum;
    private int pageSize;


    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The cast runs outside handleResponse's try block, so a non-JSONObject response throws
        // ClassCastException here instead of becoming a failed result.
        JSONObject jsonObject = (JSONObject) response;
        return handleResponse(jsonObject);
    }

    /**
     * Call this before the task runs; otherwise storeCode is null and both paging values are 0.
     */
    public void setParams(String storeCode,int pageNum,int pageSize){
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    @Override
    public int getMethod() {
        // Returns method code 0 to the base task.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(EnvConfig.bossApiSrcskfUrl);
        buffer.append("/activity/bluea/getStoreBlueAList.tk");
        return buffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        // The ints are sent as decimal text, e.g. pageNum 2 becomes "2".
        list.add(new BasicNameValuePair("pageNum", "" + pageNum));
        list.add(new BasicNameValuePair("pageSize", "" + pageSize));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base result is discarded; the result returned is built below.
        super.handleResponse(response);
        SuningNetResult netResult;
        try {
            GSqureyBlueAListResp result = GsonHelper.toType(response, GSqureyBlueAListResp.class);
            // A null parse or a response whose isSuccess is false gives a failed result with no
            // data, which the presenter shows as an error.
            if (result != null && result.isSuccess()) {
                netResult = new BasicNetResult(true, result);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any parse exception is logged and turned into a failed result instead of
            // propagating.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }

        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }
}
