/*
 * Follows the same request-building flow as the fragment repository, but is bound to an activity
 * through an activity network task. The constructor sets the activity on the task before any send.
 * Each method creates a new task, adds its parameters, stamps the given id and executes it through
 * the shared task. CommissionPresenter and IDCertificationPresenter both use this class with
 * different ids (5, 4, 3 and 1 versus 7 and 6), and each id is matched by a case in that
 * presenter's result switch.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CheckCertificationTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CheckPrivacyTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CommissionTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.ConfirmPrivacyTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.ConfirmYfbCertificationTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.SaveUserInfoTask;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

public class CommissionRepository {
    private PSCActivityNetTask netTask;
    public CommissionRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity){
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    public void checkCertification(int id){
        CheckCertificationTask task = new CheckCertificationTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        task.setParams(params);
        task.setId(id);
        netTask.executeNetTask(task);
    }

    public void checkPrivacyProtocol(int id){
        CheckPrivacyTask task = new CheckPrivacyTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));
        task.setParams(params);
        task.setId(id);
        netTask.executeNetTask(task);
    }

    public void confirmPrivacyProtocol(int id){
        ConfirmPrivacyTask task = new ConfirmPrivacyTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));
        task.setParams(params);
        task.setId(id);
        netTask.executeNetTask(task);
    }

    /**
     * Sends only the ID number; unlike the certification-check and privacy requests, no store code
     * is attached.
     */
    public void confirmYfbCertification(String idNo,int id){
        ConfirmYfbCertificationTask task = new ConfirmYfbCertificationTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("idNo",idNo));
        task.setParams(params);
        task.setId(id);
        netTask.executeNetTask(task);
    }

    public void getCommission(List<NameValuePair> params){
        CommissionTask task = new CommissionTask();
        task.setParams(params);
        // The hard-coded id 1 matches the commission case in CommissionPresenter. The caller-built
        // list is sent unchanged.
        task.setId(1);
        netTask.executeNetTask(task);
    }

    public void saveUserInfo(String idNo,String userName,int id){
        SaveUserInfoTask task = new SaveUserInfoTask();
        List<NameValuePair> params = new ArrayList<>();
        // Both fields are added with no validation here, so the caller is responsible for checking
        // the ID number and name before calling.
        params.add(new BasicNameValuePair("idNo",idNo));
        params.add(new BasicNameValuePair("userName",userName));
        task.setParams(params);
        task.setId(id);
        netTask.executeNetTask(task);
    }
}
