/*
 * Builds the request for the detail of one rebate activity and maps the JSON reply to a
 * RebateActionDetailRespBean. It picks one of two endpoints depending on whether the activity is
 * one the store has joined. The framework behind PSCSuningJsonTask reads getUrl and getRequestBody
 * to form the request, then passes the outcome to onNetResponse or onNetErrorResponse. Every input
 * comes from the RebateActionParams given at construction. That params object must be non-null,
 * because getRequestBody and getUrl dereference it without a check.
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

public class GetRebateTodayActionDetailTask extends PSCSuningJsonTask {

    private RebateActionParams params;

    public GetRebateTodayActionDetailTask(RebateActionParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // A null or empty store code (per TextUtils.isEmpty) is replaced by the selected store's
        // code. The fallback goes into a local variable, so params keeps its own value. If no
        // store is selected either, storeCode stays blank and is still sent.
        String storeCode = params.getStoreCode();
        //如果storeCode没有，取选中门店
        StoreInfo selectStoreInfo=AddressUtil.getCurrentStoreInfo();
        if (TextUtils.isEmpty(storeCode)&&selectStoreInfo!=null) {
            storeCode=selectStoreInfo.getStoreCode();
        }
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        // String concatenation turns each value into text, so a page number of 2 goes out as "2".
        requestBody.add(new BasicNameValuePair("activityId", "" + params.getActivityId()));
        requestBody.add(new BasicNameValuePair("pageNum", "" + params.getPageNum()));
        requestBody.add(new BasicNameValuePair("pageSize", "" + params.getPageSize()));
        requestBody.add(new BasicNameValuePair("keywords", params.getKeywords()));
        return requestBody;
    }

    @Override
    public String getUrl() {
        // isJoinAction false selects the today-activity detail path and true selects the
        // joined-activity detail path. Both share the same base URL.
        if (!params.isJoinAction()) {
            return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_GET_TODAY_ACTION_DETAIL;
        }

        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_CET_JOIN_ACTION_DETAIL;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base class sees the raw reply first. The whole JSON object is then mapped onto the
        // bean. A null mapping or any exception gives a failure result with no payload, so a
        // caller only receives a bean on success.
        super.onNetResponse(jsonObject);
        try {
            RebateActionDetailRespBean respBean = GsonHelper.toType(jsonObject, RebateActionDetailRespBean.class);
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        // Network failures come back as a bare false flag, without the error's message.
        super.onNetErrorResponse(e);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
