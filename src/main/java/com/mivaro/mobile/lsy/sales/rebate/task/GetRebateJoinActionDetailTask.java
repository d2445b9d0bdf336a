/*
 * Fetches one page of goods within a single joined rebate activity. All inputs come from a
 * RebateActionParams object that is read when the request body is built, not at construction.
 * Changes made to that object before sending are therefore picked up. When it has no store code,
 * the current store from AddressUtil is used. The reply is converted to
 * RebateActionDetailRespBean.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRebateJoinActionDetailTask extends PSCSuningJsonTask {

    /**
     * Held by reference; getRequestBody reads it again on each call.
     */
    private RebateActionParams actionParams;

    public GetRebateJoinActionDetailTask(RebateActionParams params){
        this.actionParams = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params =new ArrayList<>();
        String storeCode =  actionParams.getStoreCode();
        StoreInfo info = AddressUtil.getCurrentStoreInfo();
        // Falls back only when the params' code is null or empty and a current store exists. If
        // both are missing, the null or empty code is still sent.
        if (TextUtils.isEmpty(storeCode) && info!=null){
            storeCode = info.getStoreCode();
        }
        params.add(new BasicNameValuePair("storeCode",storeCode));
        // Values become text by concatenation, so a page size of 20 is sent as "20". Unlike the
        // list tasks, page number and size come from the params rather than a fixed 10.
        params.add(new BasicNameValuePair("activityId",actionParams.getActivityId()+""));
        params.add(new BasicNameValuePair("pageNum",actionParams.getPageNum()+""));
        params.add(new BasicNameValuePair("pageSize",actionParams.getPageSize()+""));
        params.add(new BasicNameValuePair("keywords",actionParams.getKeywords()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL.PSC_CET_JOIN_ACTION_DETAIL);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the other tasks, the error's message is not put into the result; only a failure
        // result is returned.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            RebateActionDetailRespBean beanData = GsonHelper.toType(jsonObject, RebateActionDetailRespBean.class);
            result = null == beanData ? new BasicNetResult(false) :
                    new BasicNetResult(true, beanData);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
