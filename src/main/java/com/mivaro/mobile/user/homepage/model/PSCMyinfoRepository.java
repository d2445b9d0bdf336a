/*
 * Turns each data-source request into a network task, stamps it with a numeric id and hands it to
 * the shared PSCFragmentNetTask to run. Nothing is returned: the executor delivers the outcome to
 * its own callback. The ids set here are the keys PSCMyinfoPresenter.onNetResult switches on, so
 * an id changed in one place must change in the other. The constructor binds the fragment to the
 * executor before any method here can send a task.
 */
package com.mivaro.mobile.user.homepage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.user.homepage.task.GetEnterpriseRescissionInfo;
import com.mivaro.mobile.user.homepage.task.GetFeedBackNumTask;
import com.mivaro.mobile.user.homepage.task.GetIsContinueTask;
import com.mivaro.mobile.user.homepage.task.GetOrderNumTask;
import com.mivaro.mobile.user.homepage.task.PSCQueryXiaoBEnterTask;
import com.mivaro.mobile.user.homepage.task.QueryOrderStatusTasK;
import com.mivaro.mobile.user.homepage.task.QueryPaymentTask;
import com.mivaro.mobile.user.personcenter.task.PSCMemberInfoTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的--数据仓库
 *
 */

public class PSCMyinfoRepository implements PSCMyinfoDataSource {

    /**
     * Executor and result callback for every task; the presenter passes itself here.
     */
    private PSCFragmentNetTask pscFragmentTask;
    private SuningLsyBaseFragment mFragment;

    /** 实例化时注册回调并绑定mFragment */
    public PSCMyinfoRepository(PSCFragmentNetTask pscFragmentTask, SuningLsyBaseFragment fragment) {
        this.pscFragmentTask = pscFragmentTask;
        mFragment = fragment;
        // Done in the constructor so the fragment is already set on the executor before any method
        // below sends a task.
        pscFragmentTask.setFragment(fragment);
    }

    @Override
    public void getEnterpriseRescissionInfo(int id) {
        SuningNetTask<JSONObject> suningNetTask = new GetEnterpriseRescissionInfo();
        // Unlike the other methods, the id comes from the caller; the presenter passes 39, which
        // matches its rescission case.
        suningNetTask.setId(id);
        pscFragmentTask.executeNetTask(suningNetTask);
    }

    @Override
    public void getFeedBackNumMsg(List<NameValuePair> nvps) {
        GetFeedBackNumTask getFeedBackNumTask = new GetFeedBackNumTask();
        getFeedBackNumTask.setParam(nvps);
        getFeedBackNumTask.setId(38);
        // Loading type 0 is set on most tasks here; the rescission, renewal and XiaoB tasks leave
        // it at its default.
        getFeedBackNumTask.setLoadingType(0);
        pscFragmentTask.executeNetTask(getFeedBackNumTask);
    }

    public SuningLsyBaseFragment getFragment() {
        return mFragment;
    }

    @Override
    public void getIsContinue() {
        SuningNetTask<JSONObject> getIsContinueTask = new GetIsContinueTask();
        getIsContinueTask.setId(34);
        pscFragmentTask.executeNetTask(getIsContinueTask);
    }

    @Override
    public void getOrderForPay(String status) {
        SuningNetTask<JSONObject> getOrderForPayTask = new QueryOrderStatusTasK(status);
        // Same task class as getOrderForReceive; the ids 9 and 16 are what let onNetResult tell
        // pay results from receive results.
        getOrderForPayTask.setId(9);
        getOrderForPayTask.setLoadingType(0);
        pscFragmentTask.executeNetTask(getOrderForPayTask);
    }

    @Override
    public void getOrderForReceive(String status) {
        SuningNetTask<JSONObject> getOrderForReceiveTask = new QueryOrderStatusTasK(status);
        getOrderForReceiveTask.setId(16);
        getOrderForReceiveTask.setLoadingType(0);
        pscFragmentTask.executeNetTask(getOrderForReceiveTask);
    }

    @Override
    public void getOrderNum() {
        SuningNetTask<JSONObject> getOrderNumTask = new GetOrderNumTask();
        getOrderNumTask.setId(33);
        getOrderNumTask.setLoadingType(0);
        pscFragmentTask.executeNetTask(getOrderNumTask);
    }

    @Override
    public void getPaymentList(List<NameValuePair> nvps) {
        QueryPaymentTask queryPaymentTask = new QueryPaymentTask();
        queryPaymentTask.setParam(nvps);
        queryPaymentTask.setId(18);
        queryPaymentTask.setLoadingType(0);
        pscFragmentTask.executeNetTask(queryPaymentTask);
    }

    @Override
    public void getPersonalData() {
        SuningNetTask<JSONObject> memberTask = new PSCMemberInfoTask();
        memberTask.setId(19);
        memberTask.setLoadingType(0);
        pscFragmentTask.executeNetTask(memberTask);
    }

    @Override
    public void requestShouldShowXiaoBEnter() {
        SuningNetTask<JSONObject> task = new PSCQueryXiaoBEnterTask();
        task.setId(32);
        pscFragmentTask.executeNetTask(task);
    }

}
