/*
 * Describes one paged request for a store's blue A list. setParam stores the store code and paging
 * values, getRequestBody sends them as three string pairs, and getUrl appends the endpoint path to
 * the shared base URL. Responses are parsed with GsonHelper into GSqureyBlueAListResp. Only a
 * parsed object whose isSuccess is true yields a successful result carrying it. Network errors
 * become a failed result holding the error message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSqureyBlueAListTask extends GSSuningJsonTask {
    private String storeCode;
    private int pageNum;
    private int pageSize;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The ints are sent as decimal strings, so page 2 becomes "2".
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize + ""));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/bluea/getStoreBlueAList.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    /**
     * This must be called before the task runs, or the body carries a null store code and zero
     * paging values.
     */
    public void setParam(String storeCode, int pageNum, int pageSize) {
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GSqureyBlueAListResp data = GsonHelper.toType(json, GSqureyBlueAListResp.class);
            // A null parse result or a false success flag gives a failed result with no data, so
            // the presenter reports a load error.
            if (data != null && data.isSuccess()) {
                return new BasicNetResult(true, data);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // This is reached only when parsing throws, since both branches above return.
        return new BasicNetResult(false);
    }
}
