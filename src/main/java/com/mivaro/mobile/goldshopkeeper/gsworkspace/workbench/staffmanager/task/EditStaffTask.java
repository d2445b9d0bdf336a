/*
 * Defines one signed JSON request that either adds or modifies an employee, chosen by the flag
 * passed with the employee bean. A flag of 0 targets the add endpoint and sends the employee
 * fields. Any other flag targets the modify endpoint and also sends the logged-in merchant number
 * and the flag itself. The employee's own number is sent only when the flag is 1. On success the
 * result carries the same employee bean that was submitted.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新增或修改员工
 */
public class EditStaffTask extends SignedJsonTask {
    private PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean employee;
    private int flag; // 0 新增员工，其他值作为 flag 提交到修改接口

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    public EditStaffTask(PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean employee, int flag) {
        this.employee = employee;
        this.flag = flag;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuilder sb;
        // The same flag test appears in getRequestBody, so the endpoint and the set of fields
        // always agree.
        if (flag == 0) {
            sb = new StringBuilder(EnvConfig.bossApiSrcskfUrl);
            sb.append("/employee/addEmployee.tk");
        } else {
            sb = new StringBuilder(EnvConfig.bossApiSrcskfUrl);
            sb.append("/employee/modifyEmployee.tk");
        }
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List params = new ArrayList();
        if (flag == 0) {
            // Add sends getEbuyCustNo under the snCustNum key, with no merchant number and no
            // flag.
            params.add(new BasicNameValuePair("snCustNum", employee.getEbuyCustNo()));
            params.add(new BasicNameValuePair("employeeName", employee.getEmployeeName())); //员工姓名
            params.add(new BasicNameValuePair("mobile", employee.getMobile()));//手机号码
            params.add(new BasicNameValuePair("role", employee.getEmployeeRole()));
            params.add(new BasicNameValuePair("storeCode", employee.getStoreCode())); // 门店code

        } else {
            // The merchant number is read from the logged-in user's prefs when the body is built,
            // not taken from the employee bean.
            params.add(new BasicNameValuePair("merchantCustNo", UserPrefs.getLogonCustnum()));
            params.add(new BasicNameValuePair("flag", flag + ""));
            // For any nonzero flag other than 1, no empCustNo is sent; for example, flag 2 posts
            // only merchantCustNo, flag=2, employeeName, mobile, role and storeCode.
            if (flag == 1) {
                params.add(new BasicNameValuePair("empCustNo", employee.getEmpCustNo()));//被修改员工的编号
            }
            params.add(new BasicNameValuePair("employeeName", employee.getEmployeeName()));
            params.add(new BasicNameValuePair("mobile", employee.getMobile()));
            params.add(new BasicNameValuePair("role", employee.getEmployeeRole()));
            params.add(new BasicNameValuePair("storeCode", employee.getStoreCode()));
        }
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        if (TextUtils.equals(object.optString("code"), "000000")) {
            // Returns the submitted employee bean as the result data, not anything parsed from the
            // reply.
            return new BasicNetResult(true, employee);
        } else {
            return new BasicNetResult(false, object.optString("msg"));
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

}
