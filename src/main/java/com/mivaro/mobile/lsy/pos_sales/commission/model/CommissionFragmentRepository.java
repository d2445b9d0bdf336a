/*
 * Turns commission-screen actions into network tasks for a fragment-hosted screen. The constructor
 * attaches the fragment to the given network task, so it must run before any request is sent. Each
 * method then builds a fresh task, fills its parameters, tags it with an id and hands it to that
 * same network task. The id is the only link back to the reply: the caller's result handler
 * switches on it, so each id used here needs a matching case there.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CheckCertificationTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CheckPrivacyTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CommissionTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.ConfirmPrivacyTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.ConfirmYfbCertificationTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.SaveUserInfoTask;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

public class CommissionFragmentRepository {
    /**
     * Shared sender for every request. In the shown presenters this is the presenter itself, which
     * also receives the results.
     */
    private PSCFragmentNetTask netTask;
    public CommissionFragmentRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    public void checkCertification(int id){
        CheckCertificationTask task = new CheckCertificationTask();
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read from the login manager on every call rather than stored, so the
        // next request picks up any change in the logged-in store.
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
        // Unlike the other methods, the id is fixed at 1, and the parameter list is sent exactly
        // as given, with no store code added.
        task.setId(1);
        netTask.executeNetTask(task);
    }

    public void saveUserInfo(String idNo,String userName,int id){
        SaveUserInfoTask task = new SaveUserInfoTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("idNo",idNo));
        params.add(new BasicNameValuePair("userName",userName));
        task.setParams(params);
        task.setId(id);
        netTask.executeNetTask(task);
    }
}
