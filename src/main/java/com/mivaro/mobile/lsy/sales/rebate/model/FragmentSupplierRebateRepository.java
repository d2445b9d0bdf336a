/*
 * Implements CloudRebateDataSource by turning each call into one network task run through a
 * PSCFragmentNetTask that the constructor attaches to the hosting fragment. Five methods build a
 * task from their string arguments, give it a fixed id and loading type 1, and execute it at once.
 * getRebateAccountDetailList differs: it packs a request bean into form pairs, uses the caller's
 * task id and sets no loading type. Nothing is returned; each method only starts a request.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.task.GetCloudRebateTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetDeductionDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetExpectRebateStatisticsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateAccountDetailListTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetStoreRebateTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 供应商返利
 */
public class FragmentSupplierRebateRepository implements CloudRebateDataSource {
    private PSCFragmentNetTask pscNetTask;

    /**
     * The fragment goes to the shared net task, not to a field here.
     */
    public FragmentSupplierRebateRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(fragment);
    }

    @Override
    public void getCloudRebate(String orderNo, String pageNumber, String totalCount, String startDate, String endDate) {
        // Fixed id 6. The other fixed ids in this class are 5, 20, 4 and 2, so no two fixed ids
        // here are equal, though a caller's taskId could still match one.
        SuningNetTask<JSONObject> getCloudRebateTask = new GetCloudRebateTask(orderNo, pageNumber, totalCount, startDate, endDate);
        getCloudRebateTask.setId(6);
        getCloudRebateTask.setLoadingType(1);
        pscNetTask.executeNetTask(getCloudRebateTask);
    }

    @Override
    public void getDeductionDetails(String purchaseOrderItemNo, String omsItemNo, String ticketBillNo) {
        SuningNetTask<JSONObject> getDeductionDetailsTask = new GetDeductionDetailsTask(purchaseOrderItemNo, omsItemNo, ticketBillNo);
        getDeductionDetailsTask.setId(5);
        getDeductionDetailsTask.setLoadingType(1);
        pscNetTask.executeNetTask(getDeductionDetailsTask);
    }

    @Override
    public void getExpectRebateStatistics(String pageNumber) {
        SuningNetTask<JSONObject> getExpectRebateStatisticsTask = new GetExpectRebateStatisticsTask(pageNumber);
        getExpectRebateStatisticsTask.setId(20);
        getExpectRebateStatisticsTask.setLoadingType(1);
        pscNetTask.executeNetTask(getExpectRebateStatisticsTask);
    }

    @Override
    public void getRebateAccountDetailList(RebateAccountDetailListReqBean params, int taskId) {
        // Builds nine name-value pairs in a set order, taking eight values from the bean with no
        // null or empty check. A null params throws NullPointerException at the first getter.
        List<NameValuePair> formParams = new ArrayList<>();
        formParams.add(new BasicNameValuePair("shopCode", params.getShopCode()));
        formParams.add(new BasicNameValuePair("wholesalerCode", params.getWholesalerCode()));
        formParams.add(new BasicNameValuePair("time", params.getTime()));
        formParams.add(new BasicNameValuePair("beginTime", params.getBeginTime()));
        formParams.add(new BasicNameValuePair("endTime", params.getEndTime()));
        formParams.add(new BasicNameValuePair("incomeType", params.getIncomeType()));
        formParams.add(new BasicNameValuePair("serialTypes", params.getSerialTypes()));
        formParams.add(new BasicNameValuePair("pageNumber", params.getPageNumber()));
        // Page size is always the string 10, whatever the bean holds; only the page number comes
        // from the caller.
        formParams.add(new BasicNameValuePair("pageSize", "10"));

        GetRebateAccountDetailListTask nearbyStoreInfoList = new GetRebateAccountDetailListTask();
        // Uses the caller's taskId instead of a fixed one and sets no loading type, unlike the
        // other five requests in this class.
        nearbyStoreInfoList.setId(taskId);
        // Parameters go in through setParams rather than a constructor, so they have to be set
        // before executeNetTask runs the task.
        nearbyStoreInfoList.setParams(formParams);
        pscNetTask.executeNetTask(nearbyStoreInfoList);

    }

    @Override
    public void getRebateDetails(String pageNumber) {
        SuningNetTask<JSONObject> getRebateDetailsTask = new GetRebateDetailsTask(pageNumber);
        getRebateDetailsTask.setId(4);
        getRebateDetailsTask.setLoadingType(1);
        pscNetTask.executeNetTask(getRebateDetailsTask);
    }

    @Override
    public void getStoreRebate(String orderNo, String pageNumber, String totalCount) {
        SuningNetTask<JSONObject> getSupplierRebateTask = new GetStoreRebateTask(orderNo, pageNumber, totalCount);
        getSupplierRebateTask.setId(2);
        getSupplierRebateTask.setLoadingType(1);
        pscNetTask.executeNetTask(getSupplierRebateTask);
    }
}
