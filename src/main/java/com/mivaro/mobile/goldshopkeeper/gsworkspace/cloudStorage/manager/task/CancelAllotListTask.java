/*
 * Fetches the sub-orders that belong to a transfer order so they can be offered for cancellation.
 * The store code from the login manager and the given transfer number make up the request body.
 * The request goes to the getPlatformAllotFlowDetail endpoint with method code 0, and fastjson
 * parses the reply into CancelAllocationListResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取取消订单子订单列表接口
 */
public class CancelAllotListTask extends PSCSuningJsonTask {
    /**
     * Captured from BaseLoginManager when the task is constructed, not when it is sent.
     */
    private String storeCode;
    private String allotNo;

    public CancelAllotListTask(String allotNo) {
        this.storeCode = BaseLoginManager.getStoreCode();
        this.allotNo = allotNo;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("allotNo", allotNo));

        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/getPlatformAllotFlowDetail.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        // This query uses method code 0, while the cancel task for a single sub-order uses code 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(CancelAllotListTask.this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        } else {
            try {
                // Success here means only that the JSON mapped onto CancelAllocationListResult, so
                // an error code from the server still gives a true result carrying that bean. A
                // null body or a parse exception gives false with no payload.
                CancelAllocationListResult result = JSON.parseObject(json.toString(), CancelAllocationListResult.class);
                return new BasicNetResult(true, result);
            } catch (Exception e) {
                e.printStackTrace();
                return new BasicNetResult(false);
            }
        }
    }
}
