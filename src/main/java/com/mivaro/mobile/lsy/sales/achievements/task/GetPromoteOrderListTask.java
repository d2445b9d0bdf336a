/*
 * Describes the promote order list request. The parameters either come from setParams or are built
 * by the five-argument constructor. The JSON reply is parsed with Gson into a
 * PromoteOrderListResp, which becomes the data of a successful BasicNetResult. A parse failure or
 * a network error gives a failed result with no data, which the presenters report through
 * getPromoteOrderListFailed.
 */
package com.mivaro.mobile.lsy.sales.achievements.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPromoteOrderListTask extends PSCSuningJsonTask {

    private List<NameValuePair> params;

    /**
     * With this constructor, setParams must be called before the task runs, otherwise
     * getRequestBody returns null.
     */
    public GetPromoteOrderListTask() {
    }

    /**
     * Builds the six request parameters in order: storeCode, year, quarter, queryType, pageNum and
     * pageSize.
     */
    public GetPromoteOrderListTask(String year, String quarter, String queryType, int pageNum, String pageSize) {
        List<NameValuePair> list = new ArrayList<>();
        // The store code is read from the current store when the task is built, not when it is
        // sent.
        list.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        list.add(new BasicNameValuePair("year", year));
        list.add(new BasicNameValuePair("quarter", quarter));
        list.add(new BasicNameValuePair("queryType", queryType));
        // pageNum is an int and is turned into text; for example, 2 becomes "2".
        list.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        setParams(list);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list as stored, so later changes by the caller to that list show up in the
        // request.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer requestBuffer = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        requestBuffer.append("/performance/getPromoteOrderList.tk");
        return requestBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        // The base class handling runs first, but its return value is not used; this method builds
        // its own result.
        super.onNetResponse(jSONObject);
        try {

            Gson gson = new GsonBuilder().create();

            // A null jSONObject throws here, and the catch turns that into a failed result.
            PromoteOrderListResp resp = gson.fromJson(jSONObject.toString(), PromoteOrderListResp.class);

            // Any non-null parse counts as transport success; body-level success is left to the
            // presenter, which checks resp.isSuccess().
            if (resp != null) {
                return new BasicNetResult(true, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }
}
