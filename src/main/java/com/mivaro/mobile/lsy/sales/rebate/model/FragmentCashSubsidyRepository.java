/*
 * Turns rebate and cash subsidy queries into network tasks and hands each one to the
 * PSCFragmentNetTask given at construction, which runs it. Each method builds a task, stamps an id
 * on it and submits it, so the reply lands in that executor's result callback, where the id is how
 * a presenter tells which request it answers. Nothing is returned and no state is kept apart from
 * the executor.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.task.GetCashSubsidyDetailListTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetCashSubsidyTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetDeductionDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateDetailsTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 登录用户的返利情况 - 仓库
 */
public class FragmentCashSubsidyRepository implements CloudCashDataSource {

    private PSCFragmentNetTask pscNetTask;

    public FragmentCashSubsidyRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscFragmentNetTask;
        // Building a repository ties the passed executor to the fragment as a side effect; the
        // presenters pass themselves in as that executor.
        this.pscNetTask.setFragment(fragment);

    }

    @Override
    public void getCashSubsidyDetailList(CashSubsidyDetailListReqBean reqBean, int taskId) {
        // Request bean fields map to server parameter names here, e.g. getShopCode() is sent as
        // storeCode and getPageNumber() as pageNum.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", reqBean.getShopCode()));
        params.add(new BasicNameValuePair("saleOrgCode", reqBean.getSaleOrgCode()));
        params.add(new BasicNameValuePair("timeFrameType", reqBean.getTimeFrameType()));
        params.add(new BasicNameValuePair("startTime", reqBean.getStartTime()));
        params.add(new BasicNameValuePair("endTime", reqBean.getEndTime()));
        params.add(new BasicNameValuePair("detailsType", reqBean.getDetailsType()));
        params.add(new BasicNameValuePair("activityType", reqBean.getActivityType()));
        params.add(new BasicNameValuePair("sourceType", reqBean.getSourceType()));
        params.add(new BasicNameValuePair("pageNum", reqBean.getPageNumber()));
        // Page size is fixed at ten whatever the bean holds, so callers cannot ask for larger
        // pages through this method.
        params.add(new BasicNameValuePair("pageSize", "10"));

        GetCashSubsidyDetailListTask cashSubsidyDetailListTask = new GetCashSubsidyDetailListTask();
        // The caller's id is kept so the issuing presenter can route the reply;
        // CashSubsidyListDetailPresenter passes 4130.
        cashSubsidyDetailListTask.setId(taskId);
        cashSubsidyDetailListTask.setParams(params);
        pscNetTask.executeNetTask(cashSubsidyDetailListTask);
    }

    @Override
    public void getRebateDetails(String uuid) {
        SuningNetTask<JSONObject> getRebateDetailsTask = new GetRebateDetailsTask(uuid);
        // Fixed ids 4 and 5 tag rebate and deduction detail replies; a presenter handling them
        // must switch on the same numbers.
        getRebateDetailsTask.setId(4);
        getRebateDetailsTask.setLoadingType(1);
        pscNetTask.executeNetTask(getRebateDetailsTask);
    }

    @Override
    public void getDeductionDetails(String channelCode, String itemWarehouseId, String mnemonic) {
        SuningNetTask<JSONObject> getDeductionDetailsTask = new GetDeductionDetailsTask(channelCode, itemWarehouseId, mnemonic);
        getDeductionDetailsTask.setId(5);
        getDeductionDetailsTask.setLoadingType(1);
        pscNetTask.executeNetTask(getDeductionDetailsTask);
    }

    @Override
    public void getStoreCash(String vendorCode, String pageNum, String pageSize) {
        SuningNetTask<JSONObject> getStoreCash = new GetCashSubsidyTask(vendorCode, pageNum, pageSize);
        // FragmentCashSubsidyPresenter.onNetResult matches 4129 to deliver the store cash result;
        // changing one side without the other drops the reply.
        getStoreCash.setId(4129);
        getStoreCash.setLoadingType(1);
        pscNetTask.executeNetTask(getStoreCash);
    }
}
