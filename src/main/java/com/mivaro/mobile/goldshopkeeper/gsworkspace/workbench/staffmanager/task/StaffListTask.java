/*
 * Defines the signed request that fetches one page of a store's employees, filtered by role code
 * and a param value. It parses the whole JSON reply through GsonHelper into the staff list
 * response type. On success its result carries that response's data bean, which is what the
 * controller's id 302 branch checks for. A non-success reply, a parse exception or a network error
 * each yields a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询员工列表
 */
public class StaffListTask extends SignedJsonTask {
    private PSCGetStaffListParams params;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    public StaffListTask(Context context, PSCGetStaffListParams params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // Returns 0 where the delete, edit and reset tasks return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(EnvConfig.bossApiSrcskfUrl);
        sb.append("/employee/getEmployeeList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params1 = new ArrayList();
        params1.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
        params1.add(new BasicNameValuePair("roleCode", params.getRoleCode()));
        params1.add(new BasicNameValuePair("param", params.getParam()));
        //分页控制
        params1.add(new BasicNameValuePair("pageNum", params.getPageNum() + ""));
        params1.add(new BasicNameValuePair("pageSize", params.getPageSize() + ""));
        return params1;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        SuningNetResult result = null;
        try {
            // Parsing runs inside the try, so a malformed reply becomes a failed result instead of
            // an exception leaving the task.
            PSCGetStaffListRetInfo response = GsonHelper.toType(object, PSCGetStaffListRetInfo.class);
            if (response != null && response.isSuccess()) {
                result = new BasicNetResult(true, response.getData());
            } else {
                // Parse failures and non-success replies carry no message, unlike the network
                // errors handled below.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

}
