/*
 * Network task that removes an employee from a store. It posts the employee customer number and
 * store code to the delete path under PSC_BASE_SRCSKF_URL. A reply code of "000000" gives a
 * successful result carrying that same employee number. Any other code gives a failure carrying
 * the reply's msg. GSstaffListRepository runs it with ID 303, and the presenter's removal branch
 * handles the outcome.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：移除员工
 */

public class RemoveStaffTask extends GSSuningJsonTask {

    private String empCustNo;
    private String storeCode;

    public RemoveStaffTask(String empCustNo,String storeCode){
        this.empCustNo = empCustNo;
        this.storeCode = storeCode;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // Both values are sent as given. The repository passes them straight from the presenter's
        // removeStaff call.
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("empCustNo", empCustNo));//员工客户号
        paramList.add(new BasicNameValuePair("storeCode", storeCode));//门店id
        return paramList;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        return sb.append("employee/deleteEmployee.tk").toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failed result carries the error message text, so a network failure and a rejected
        // reply both give the view a message-bearing result.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // optString yields "" for absent keys. A reply with no "code" is a failure, and its
        // message may be empty.
        String code = jsonObject.optString("code");
        String message = jsonObject.optString("msg");
        if(TextUtils.equals(code,"000000")){
            // The success data is the employee number that was sent, so a caller can tell which
            // employee was removed.
            return new BasicNetResult(true,empCustNo);
        }else {
            return new BasicNetResult(false, message);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
