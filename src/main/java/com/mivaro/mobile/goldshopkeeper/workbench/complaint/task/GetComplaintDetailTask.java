/*
 * Loads the detail of one complaint task, identified by taskId, for a store, and parses the reply
 * into a GsComplainDetailResp. Callers set the task id, and optionally a store code, before the
 * task runs. getRequestBody reads both fields each time it builds the body, so a later setter call
 * changes the next request. Network errors give a result that carries the error's message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetComplaintDetailTask extends GSSuningJsonTask {
    /**
     * Sent as the taskId parameter. It stays null until setTaskId is called, and a null value is
     * passed to the pair unchanged.
     */
    private String taskId;
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("taskId", taskId));
        // terminalCode is always sent as the fixed string "1".
        list.add(new BasicNameValuePair("terminalCode", "1"));
        // An explicit store code takes priority. When it is null or empty, TextUtils.isEmpty sends
        // the logged-in store's code from BaseLoginManager instead, so setStoreCode("") also falls
        // back.
        list.add(new BasicNameValuePair("storeCode", TextUtils.isEmpty(storeCode) ? BaseLoginManager.getStoreCode() : storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/complaint/getComplaintDetail.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        return new BasicNetResult(suningNetError.getMessage());
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsComplainDetailResp resp = GsonHelper.toType(jsonObject, GsComplainDetailResp.class);
            // A null parse result becomes an unsuccessful result. Any exception thrown while
            // parsing is printed and reported the same way.
            return resp == null ? new BasicNetResult(false) : new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other lookup tasks here.
        return 0;
    }
}
