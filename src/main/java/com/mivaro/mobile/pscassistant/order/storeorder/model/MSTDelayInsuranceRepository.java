/*
 * Implements the extended-warranty data source and adds a query for warranty products. The
 * constructor binds the given network helper to the activity. Each method then builds one task,
 * sets a fixed numeric id on it and executes it through that helper. No method returns data.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCGetStaffListParams;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetStaffListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTChangeSellerTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCommitInsuranceOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTDelayInsuranceTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTGetSalableSunpackageListTask;

import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 延长保修Repository
 */

public class MSTDelayInsuranceRepository implements MSTDelayInsuranceDataSource {

    /**
     * Shared by all requests and bound to the activity in the constructor.
     */
    private PSCActivityNetTask activityNetTask;

    public MSTDelayInsuranceRepository(PSCActivityNetTask activityNetTask,
                                       SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    @Override
    public void commitOrder(List<NameValuePair> list) {
        // The caller's name-value list is handed to the task as is; no checks happen here.
        MSTCommitInsuranceOrderTask task = new MSTCommitInsuranceOrderTask();
        task.setParams(list);
        task.setId(2);
        activityNetTask.executeNetTask(task);
    }

    @Override
    public void queryDetailInfo(final String orderCode, final String orderItemNo, final String storeCode) {
        // Order code, item number and store code go to the task in the order received, and the id
        // is fixed at 1.
        SuningNetTask<JSONObject> netTask = new MSTDelayInsuranceTask(orderCode, orderItemNo, storeCode);
        netTask.setId(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 所属业务员列表
     */
    @Override
    public void querySellers(Context context, final String accountID) {
        // accountID is used as the store code here, while the account itself comes from the login
        // manager.
        PSCGetStaffListParams params = new PSCGetStaffListParams();
        params.setAccount(MSTLoginManager.getYGAccount());//账号
        params.setStoreCode(accountID);//门店编码
        params.setPageNum(1);//第几页
        // Page 1 with a page size of 999 asks for the staff list in one request.
        params.setPageSize(999);//每页条数
        // Employee name, query condition and role are all sent as empty strings.
        params.setEmployeeName("");//员工姓名
        params.setParam("");//查询条件
        params.setRoleCode("");//员工角色

        SuningNetTask<JSONObject> netTask = new GetStaffListTask(context, params);
        netTask.setId(5);
        activityNetTask.executeNetTask(netTask);
    }

    @Override
    public void reqAccountInfo(final String accountID) {
        // Uses the same area task as the fault service district query, but takes the store code
        // from the caller's accountID instead of the login manager.
        MSTNewQueryAreaTask msNewQueryAreaTask = new MSTNewQueryAreaTask();
        msNewQueryAreaTask.setId(2);
        msNewQueryAreaTask.setStoreCode(accountID);
        activityNetTask.executeNetTask(msNewQueryAreaTask);
    }

    /**
     * 改签/重新选择业务员请求
     */
    @Override
    public void changeSeller(List<NameValuePair> list) {
        MSTChangeSellerTask task = new MSTChangeSellerTask();
        task.setId(10);
        task.setParams(list);
        // This is the only request in this class that sets a loading type.
        task.setLoadingType(2);
        activityNetTask.executeNetTask(task);
    }

    /**
     * 获取延保商品
     */
    public void getSalableSunpackageList(String parentSupplierCode, String siteId,
                                         String productCode, String cityCode, String districtCode) {
        // This method is not part of the data source interface, so callers need this concrete
        // class to reach it.
        SuningNetTask<JSONObject> netTask = new MSTGetSalableSunpackageListTask(parentSupplierCode,
                siteId, productCode, cityCode, districtCode);
        netTask.setId(4099);
        activityNetTask.executeNetTask(netTask);
    }
}
