/*
 * Requests the duty detail tied to a record, identified by rsId, from the getDutyDetailByTaskId
 * endpoint and parses the reply into GsClearDutyResp, the same response type GetDutyDetailTask
 * uses. Unlike that task, it always sends the logged-in store's code and gives no way to override
 * it. Call setRsId before the body is built, because getRequestBody reads the field at that point.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.task;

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

public class GetDutyDetailFromComplainTask extends GSSuningJsonTask {

    /**
     * The only value the caller supplies. It is null until setRsId runs.
     */
    private String rsId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("rsId", rsId));
        // The store code is read from BaseLoginManager each time the body is built, so it follows
        // the current login.
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/duty/getDutyDetailByTaskId.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        // Network failures return a result that holds the error's message.
        return new BasicNetResult(suningNetError.getMessage());
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsClearDutyResp complainTaskDetailBean = GsonHelper.toType(jsonObject, GsClearDutyResp.class);
            // A null parse result, or an exception caught below, yields an unsuccessful result
            // with no data.
            return complainTaskDetailBean == null ? new BasicNetResult(false) : new BasicNetResult(true, complainTaskDetailBean);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
