/*
 * Fetches the detail of one activity with a GET to preStored/getActBuyDetail.tk, sending the
 * logged-in store code and the constructor's activity id. The JSON reply is mapped to
 * ActivityInfoBean. Errors, a null conversion or an exception during conversion give a failed
 * result. RefundCouponlTask sends the same two parameters to getActivityInfo.tk and parses the
 * reply into the same bean.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取 以充促销 活动详情
 */
public class GetDepositAgainstCashDetailTask extends PSCSuningJsonTask {

    /**
     * Identifier of the activity to load, passed straight through to the "activityId" parameter
     * without a check.
     */
    private String activityId;

    public GetDepositAgainstCashDetailTask(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The store code is read when the body is built, so it follows whichever store is logged
        // in at send time.
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("activityId", activityId));

        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("preStored/getActBuyDetail.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A non-null ActivityInfoBean is the only success path. A null conversion and a caught
        // exception both return failure without payload.
        try {
            ActivityInfoBean activityInfoResp = GsonHelper.toType(json, ActivityInfoBean.class);
            if (activityInfoResp != null) {
                return new BasicNetResult(true, activityInfoResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
