/*
 * Network task that creates or updates an employee, chosen by operationFlag. Flag 0 posts to
 * addEmployee.tk with the employee's ebuy customer number as snCustNum. Any other flag posts to
 * modifyEmployee.tk with the logged-in merchant customer number and the flag value. Both forms
 * send the name, mobile, role, store code and the same nine permission fields. A reply code of
 * "000000" returns the employee passed to the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：修改用户资料的接口（包含新建和修改两个接口$operationFlag 操作标志（0新建，1修改））
 */

public class ModifyStaffTask extends GSSuningJsonTask {

    /**
     * Source of every request field. The same object is returned as the data of a successful
     * result.
     */
    private PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean employee;
    //操作标志 0新建  1修改
    private int operationFlag;

    public ModifyStaffTask(PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean employee, int operationFlag) {

        this.employee = employee;
        this.operationFlag = operationFlag;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> paramList = new ArrayList<>();
        if(operationFlag == 0){
            // Only the create form sends snCustNum, taken from getEbuyCustNo(). It sends neither
            // merchantCustNo nor flag.
            paramList.add(new BasicNameValuePair("snCustNum", employee.getEbuyCustNo()));
            paramList.add(new BasicNameValuePair("employeeName", employee.getEmployeeName()));
            paramList.add(new BasicNameValuePair("mobile", employee.getMobile()));

            paramList.add(new BasicNameValuePair("role", employee.getEmployeeRole()));
            paramList.add(new BasicNameValuePair("storeCode", employee.getStoreCode()));
            paramList.add(new BasicNameValuePair("posAuth", employee.getPosAuth()));
            paramList.add(new BasicNameValuePair("cpsRebateAuth", employee.getCpsRebateAuth()));
            paramList.add(new BasicNameValuePair("posOrderAuth", employee.getPosOrderAuth()));
            paramList.add(new BasicNameValuePair("mobileCashAuth", employee.getMobileCashAuth()));
            paramList.add(new BasicNameValuePair("cashAuth", employee.getCashAuth()));
            paramList.add(new BasicNameValuePair("takeAuth", employee.getTakeAuth()));
            paramList.add(new BasicNameValuePair("sxtAuth", employee.getSxtAuth()));
            paramList.add(new BasicNameValuePair("sxtJdAuth", employee.getSxtJdAuth()));
            paramList.add(new BasicNameValuePair("orderDiscountAuth", employee.getOrderDiscountAuth()));
        }else {

            // For any nonzero flag the merchant customer number is taken from the login manager
            // when the body is built, not from the employee object.
            paramList.add(new BasicNameValuePair("merchantCustNo", BaseLoginManager.getMerchantCustNo()));
            // The flag is sent as text, so flag 1 becomes "1".
            paramList.add(new BasicNameValuePair("flag", "" + operationFlag));
            // empCustNo is added only for flag 1. Any other nonzero flag still goes to
            // modifyEmployee.tk, but without an employee number.
            if (operationFlag == 1) {
                paramList.add(new BasicNameValuePair("empCustNo", employee.getEmpCustNo()));//员工客户号
            }
            paramList.add(new BasicNameValuePair("employeeName", employee.getEmployeeName()));
            paramList.add(new BasicNameValuePair("mobile", employee.getMobile()));

            paramList.add(new BasicNameValuePair("role", employee.getEmployeeRole()));
            paramList.add(new BasicNameValuePair("storeCode", employee.getStoreCode()));
            paramList.add(new BasicNameValuePair("posAuth", employee.getPosAuth()));
            paramList.add(new BasicNameValuePair("cpsRebateAuth", employee.getCpsRebateAuth()));
            paramList.add(new BasicNameValuePair("posOrderAuth", employee.getPosOrderAuth()));
            paramList.add(new BasicNameValuePair("mobileCashAuth", employee.getMobileCashAuth()));
            paramList.add(new BasicNameValuePair("cashAuth", employee.getCashAuth()));
            paramList.add(new BasicNameValuePair("takeAuth", employee.getTakeAuth()));
            paramList.add(new BasicNameValuePair("sxtAuth", employee.getSxtAuth()));
            paramList.add(new BasicNameValuePair("sxtJdAuth", employee.getSxtJdAuth()));
            paramList.add(new BasicNameValuePair("orderDiscountAuth", employee.getOrderDiscountAuth()));
        }

        return paramList;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS);
        // The path follows the same test as the body: 0 gives addEmployee.tk, and any other value
        // gives modifyEmployee.tk.
        if(operationFlag == 0){
            return sb.append("employee/addEmployee.tk").toString();
        }else {
            return sb.append("employee/modifyEmployee.tk").toString();
        }
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // optString returns "" for a missing key. A reply without "code" therefore fails the
        // "000000" test and becomes a failure, whose message may be empty.
        String code = jsonObject.optString("code");
        String message = jsonObject.optString("msg");
        if(TextUtils.equals(code,"000000")){
            // The success result carries the local employee object, not server data, so any field
            // the server fills in is not reflected.
            return new BasicNetResult(true,employee);
        }else {
            return new BasicNetResult(false, message);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1, the same method value as RemoveStaffTask, while the query tasks return 0.
        return 1;
    }
}
