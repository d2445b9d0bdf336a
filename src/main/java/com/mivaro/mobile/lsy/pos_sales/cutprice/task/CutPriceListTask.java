/*
 * Requests one page of the current store's bargain activities filtered by activity status. The
 * constructor fixes every parameter: the store code read from AddressUtil, the caller's status, an
 * empty release status, the page number as text and a page size of 20. getRequestBody sends these
 * five values to getBargainActivityList under LSY_BOSS. A successful reply is mapped into
 * CutPriceListResp, while errors, null replies and parse failures give a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CutPriceListTask extends PSCSuningJsonTask {
    /**
     * All fields are held as strings because they go out as name-value pairs; none can change
     * after construction.
     */
    private String storeCode;
    private String activityStatus;
    private String releaseStatus;
    private String pageNum;
    private String pageSize;

    /**
     * The page number is not checked: pageNum 3 becomes the string 3 next to pageSize 20, and zero
     * or negative values are sent as they are.
     */
    public CutPriceListTask(String activityStatus, int pageNum) {
        // Throws NullPointerException if AddressUtil has no current store info; the code is fixed
        // for the life of the task.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.activityStatus = activityStatus;
        // Always sent as an empty string rather than left out, so the releaseStatus parameter is
        // present but blank on every request.
        this.releaseStatus = "";
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "20";
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // The five pairs go out in this order, and a null activityStatus is passed through
        // unchanged.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("activityStatus", activityStatus));
        params.add(new BasicNameValuePair("releaseStatus", releaseStatus));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/groupBargain/getBargainActivityList.tk");
        SuningLog.d(this, urlBuilder.toString());
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }

        // Any exception from fastjson is printed and ends in the failed result below.
        try {
            CutPriceListResp result = JSON.parseObject(response.toString(), CutPriceListResp.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 0, as for the other list and detail queries in this package.
        return 0;
    }
}
