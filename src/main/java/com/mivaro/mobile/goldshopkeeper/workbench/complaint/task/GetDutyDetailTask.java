/*
 * Requests a duty detail by rsId from the getDutyDetail endpoint and parses the reply into
 * GsClearDutyResp. It differs from GetDutyDetailFromComplainTask in two ways: it calls a different
 * endpoint, and it lets the caller override the store code through setStorecode. An unset or empty
 * code falls back to the logged-in store. Both fields are read only when getRequestBody runs, so
 * set them before the task is sent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsClearDutyResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDutyDetailTask extends GSSuningJsonTask {
    private String rsId;
    /**
     * An optional override. Null or "" means the code from BaseLoginManager is sent instead.
     */
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("rsId", rsId));
        // For example, setStorecode("S01") sends "S01", while never calling it, or passing "",
        // sends the login store's code.
        list.add(new BasicNameValuePair("storeCode", TextUtils.isEmpty(storeCode) ? BaseLoginManager.getStoreCode() : storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/duty/getDutyDetail.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        return new BasicNetResult(suningNetError.getMessage());
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    /**
     * This setter is spelled setStorecode here, while GetComplaintDetailTask spells its setter
     * setStoreCode.
     */
    public void setStorecode(String storecode) {
        storeCode = storecode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsClearDutyResp complainTaskDetailBean = GsonHelper.toType(jsonObject, GsClearDutyResp.class);
            // A null parse result, or an exception caught below, is reported as an unsuccessful
            // result.
            return complainTaskDetailBean == null ? new BasicNetResult(false) : new BasicNetResult(true, complainTaskDetailBean);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 0, matching the other lookup tasks.
        return 0;
    }
}
