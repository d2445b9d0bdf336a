/*
 * Requests the member operation overview for the current store and parses the JSON reply into a
 * StoreOperationOverviewResp with fastjson. The only request pair is the store code, taken when
 * the task is created. A network error, a null reply or a parse failure yields an unsuccessful
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * (获取会员运营概况)
 */
public class StoreOperationOverviewTask extends PSCSuningJsonTask {
    /**
     * Initialised together with the object, so a new task must be created for each request if the
     * selected store may have changed.
     */
    private String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<NameValuePair>();
        body.add(new BasicNameValuePair("storeCode", storeCode));
        return body;
    }

    @Override
    public String getUrl() {
        String url = SuningUrl.LSY_BOSS + "member/storeMemberData.tk";
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            // The reply is turned back into text and mapped as a whole, and any exception from the
            // mapping is logged and turned into an unsuccessful result.
            StoreOperationOverviewResp resp = JSON.parseObject(json.toString(), StoreOperationOverviewResp.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
