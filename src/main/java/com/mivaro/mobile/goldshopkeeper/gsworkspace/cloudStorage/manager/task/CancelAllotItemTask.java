/*
 * Cancels one sub-order of a platform transfer order. The constructor captures the logged-in store
 * code along with the transfer number and sub-order number. getRequestBody sends those three
 * values as name-value pairs to the cancel endpoint with method code 1. onNetResponse turns the
 * reply into a BaseRespBean wrapped in a BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 取消平台调拨子订单
 */
public class CancelAllotItemTask extends PSCSuningJsonTask {
    /**
     * Read once in the constructor, so a store switch after the task is built does not change the
     * code it sends.
     */
    private String storeCode;
    private String allotNo;
    private String allotItemNo;

    public CancelAllotItemTask(String allotNo, String allotItemNo) {
        this.storeCode = BaseLoginManager.getStoreCode();
        this.allotNo = allotNo;
        this.allotItemNo = allotItemNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("allotNo", allotNo));
        nameValuePairs.add(new BasicNameValuePair("allotItemNo", allotItemNo));

        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/cancelPlatformCloudStorageAllot.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    /**
     * Every network error becomes an unsuccessful result with no payload, and the error object
     * itself is not passed on.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The null check inside the log call stops logging from throwing before the real null test
        // below runs.
        SuningLog.d(CancelAllotItemTask.this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        } else {
            try {
                // The result is marked successful whenever the JSON parses, whatever code the
                // server put in it, so callers must check the BaseRespBean's own code. A parse
                // exception gives a plain unsuccessful result with no bean.
                BaseRespBean result = JSON.parseObject(json.toString(), BaseRespBean.class);
                return new BasicNetResult(true, result);
            } catch (Exception e) {
                e.printStackTrace();
                return new BasicNetResult(false);
            }
        }
    }
}
