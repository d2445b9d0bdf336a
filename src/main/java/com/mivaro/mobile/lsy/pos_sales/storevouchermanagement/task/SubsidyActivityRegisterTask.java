/*
 * Signs the current store up for a subsidy activity. The constructor captures the store code and
 * activity id, getRequestBody sends them, and getUrl points to the register endpoint.
 * onNetResponse maps the reply onto BaseRespBean. Missing replies, parse exceptions and network
 * errors all return a BasicNetResult flagged false. Any parsed reply is flagged true, whatever
 * status it carries.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc: 活动立即报名接口
 */
public class SubsidyActivityRegisterTask extends PSCSuningJsonTask {

    private String activityId;//活动id
    private String storeCode;//门店编码

    public SubsidyActivityRegisterTask(String activityId) {
        // The store code comes from the current store when the task is built, so build the task
        // after the store is selected.
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.activityId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // Unlike the coupon queries, the id is sent under the name activityId.
        params.add(new BasicNameValuePair("activityId", activityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/createActivityRegister.tk");
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error gives a false result with no bean attached.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Logs the raw reply, or an empty string when there is none, before checking it.
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);

        }
        try {
            // The caller must read the registration outcome from the bean, because the flag
            // reports only that the reply parsed.
            BaseRespBean respBody =
                    JSON.parseObject(jsonObject.toString(), BaseRespBean.class);
            return new BasicNetResult(true, respBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
