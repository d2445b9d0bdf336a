/*
 * Fetches force-read notices with a GET carrying a fixed app code and the current store code, then
 * maps the JSON reply onto FroceReadNoticeResp. Network errors and parse failures both come back
 * as a BasicNetResult marked failed, while any non-null parse counts as success.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.FroceReadNoticeResp;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetForceReadNoticeTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("appCode", "1"));
        // Store info here comes from AddressUtil, not from the shop selection used by
        // GetCStoreListTask.
        StoreInfo info = AddressUtil.getCurrentStoreInfo();
        if (info != null) {
            list.add(new BasicNameValuePair("storeCode", info.getStoreCode()));
        } else {
            // With no current store the key is still sent, with an empty value.
            list.add(new BasicNameValuePair("storeCode", ""));
        }
        return list;
    }

    @Override
    public String getUrl() {
        // This endpoint uses the notice base URL rather than the PSC search base.
        return new StringBuffer(SuningUrl.HOME_NOTICE_BASE_URL).append(InterfaceURL.PSC_FORCE_READ_NOTICE).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            FroceReadNoticeResp froceReadNoticeResp = gson.fromJson(response.toString(), FroceReadNoticeResp.class);
            // Success depends only on Gson returning an object; no field of the reply is checked,
            // unlike the code check in GetHotWordsTask.
            if (froceReadNoticeResp != null) {
                result = new BasicNetResult(true, froceReadNoticeResp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
