/*
 * Builds the request that checks whether the current store qualifies for a coupon, and turns the
 * JSON reply into a CheckUserV3Resp. The overrides supply the URL, body and method code, and the
 * reply is handled in onNetResponse. A parsed reply gives a successful BasicNetResult carrying the
 * bean. A network error, null JSON or parse failure gives a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.common.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserV3Resp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @功能:验证是否有优惠券资格
 */
public class VerifyYJQTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The only parameter is the store code of the store held by BaseLoginManager, so the check
        // is scoped to that store.
        params.add(new BasicNameValuePair("storeCode",
                BaseLoginManager.getStoreInfo().getStoreCode()));
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended straight to the configured base URL, so the base URL must
        // end with a separator.
        String url = new StringBuilder(
                SuningUrl.PSC_SRCMF_BASE_URL)
                .append("bargainCoupon/checkUserV3.tk")
                .toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors are not passed up; callers see only a failed result with no data or
        // message.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);
        }

        try {
            // The org.json object is turned back into text so fastjson can map it onto
            // CheckUserV3Resp. Any mapping exception is caught below and reported as a failed
            // result.
            CheckUserV3Resp resp = JSON.parseObject(jsonObject.toString(), CheckUserV3Resp.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }


}
