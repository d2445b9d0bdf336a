/*
 * Network task that fetches a page of employees for a store, optionally narrowed by role and a
 * search parameter. It sends the fields of PSCGetStaffListParams as form pairs to the
 * employee-list path under PSC_BASE_SRCSKF_URL. The reply is parsed into PSCGetStaffListRetInfo,
 * and only its data part goes into a successful result. GSstaffListRepository runs it with ID 302,
 * and the presenter's list branch expects that data type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：员工列表查询（包括特定条件查询）
 */

public class GetStaffListTask extends GSSuningJsonTask {


    private PSCGetStaffListParams params;

    public GetStaffListTask(Context context, PSCGetStaffListParams params){
        this.params = params;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // Sends five pairs: storeCode, roleCode, param, pageNum and pageSize. The page numbers are
        // turned into text by concatenation, so pageNum 2 and pageSize 20 are sent as "2" and
        // "20".
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("storeCode", params.getStoreCode()));//门店编码
        paramList.add(new BasicNameValuePair("roleCode", params.getRoleCode()));
        paramList.add(new BasicNameValuePair("param", params.getParam()));
        paramList.add(new BasicNameValuePair("pageNum", params.getPageNum()+""));
        paramList.add(new BasicNameValuePair("pageSize", params.getPageSize()+""));
        return paramList;
    }

    @Override
    public String getUrl() {
        // Uses the PSC_BASE_SRCSKF_URL base like RemoveStaffTask, not the LSY_BOSS base of the
        // other tasks.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        return sb.append("employee/getEmployeeList.tk").toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failed result carries the error message text.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            PSCGetStaffListRetInfo retInfo = GsonHelper.toType(jsonObject, PSCGetStaffListRetInfo.class);
            // A reply counts as successful only when it parses and its own isSuccess() is true. A
            // reply that parses but reports failure becomes a failed result with no message.
            if (retInfo == null || !retInfo.isSuccess()) {
                result = new BasicNetResult(false);
            } else {
                // Only getData() is passed on, not the whole reply. This is why the presenter
                // checks the result data against PSCGetStaffListRetInfo.DataBean.
                result = new BasicNetResult(true, retInfo.getData());
            }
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
