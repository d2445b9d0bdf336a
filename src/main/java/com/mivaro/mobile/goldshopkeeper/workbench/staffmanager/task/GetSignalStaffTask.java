/*
 * Network task that asks for one employee's details by employee customer number. It sends a single
 * empCustNo parameter to the employee lookup path under the LSY_BOSS base URL. It converts the
 * JSON reply into a PSCGetSignalStaffBean, which becomes the data of a successful result. Network
 * errors become a failed result that carries the error message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetSignalStaffBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：查询单个员工信息
 */

public class GetSignalStaffTask extends GSSuningJsonTask {

    private String empCustNo;

    public GetSignalStaffTask(String empCustNo){
        this.empCustNo = empCustNo;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // The body has one parameter, "empCustNo". Its value is passed as given, without a null or
        // empty check.
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("empCustNo", empCustNo));//员工客户号
        return paramList;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS);
        return sb.append("employee/getEmployeeByEmpCustNo.tk").toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failed result carries error.getMessage(), so callers get text rather than the error
        // object.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult suningNetResult;
        try {
            // Success depends only on whether Gson produced a bean. No code field in the reply is
            // checked here, unlike ModifyStaffTask.
            PSCGetSignalStaffBean signalStaffBean = GsonHelper.toType(jsonObject, PSCGetSignalStaffBean.class);
            if (signalStaffBean != null) {
                suningNetResult = new BasicNetResult(true, signalStaffBean);
            } else {
                suningNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            suningNetResult = new BasicNetResult(false);
        }
        return suningNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same method value as the other query tasks here, while ModifyStaffTask
        // and RemoveStaffTask return 1.
        return 0;
    }
}
