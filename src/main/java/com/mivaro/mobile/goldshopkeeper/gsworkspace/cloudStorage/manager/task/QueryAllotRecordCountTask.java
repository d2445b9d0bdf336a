/*
 * Fetches the number of transfer records for the logged-in store. The constructor captures the
 * store code, and it is sent as the only request pair to getAllocateHeadNum on LSY_BOSS with
 * method code 0. fastjson parses the reply into AllotRecordCountResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.AllotRecordCountResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取调拨记录数
 */
public class QueryAllotRecordCountTask extends PSCSuningJsonTask {
    /**
     * Taken from BaseLoginManager when the task is created, so querying after a store change needs
     * a new task.
     */
    private String storeCode;

    public QueryAllotRecordCountTask() {
        this.storeCode = BaseLoginManager.getStoreCode();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", this.storeCode));
        return nameValuePairs;
    }
    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/inventory/getAllocateHeadNum.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Network errors collapse to an unsuccessful result with no count, the same result a null body
     * or parse failure gives. Callers cannot tell these cases apart from the result alone.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(QueryAllotRecordCountTask.this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        } else {
            try {
                // Any JSON that maps onto AllotRecordCountResult counts as success, so the caller
                // must still check the count and the server code inside it.
                AllotRecordCountResult result = JSON.parseObject(json.toString(), AllotRecordCountResult.class);
                return new BasicNetResult(true, result);
            } catch (Exception e) {
                e.printStackTrace();
                return new BasicNetResult(false);
            }
        }
    }


}
