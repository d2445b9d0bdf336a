/*
 * Dispatches return and exchange requests for an order. It covers queries for return info, package
 * return info, platform return info, refund amount and return record detail. It also submits
 * returns and replacements built from a ReturnsBean. Each method creates its task, sets a fixed id
 * and hands the task to the activity-bound net task set up in the constructor.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTQueryReturnRecordDetailTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnsBean;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTAllReturnsTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPlatformReturnsQureyTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTQueryReturnPayAmountTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReplaysTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnMealTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnsQureyTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnsTask;

public class ReturnsRepository {

    private PSCActivityNetTask netTask;

    public ReturnsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    public void allAeturnProduct(ReturnsBean bean) {
        // The bean goes to the task unchanged, tagged 1019.
        MSTAllReturnsTask allReturnsTask = new MSTAllReturnsTask(bean);
        allReturnsTask.setId(1019);
        netTask.executeNetTask(allReturnsTask);
    }

    /**
     * 查询退货信息
     */
    public void qureyInfo(String orderCode, String supplierCode, String orderItem) {
        // Uses the three-argument constructor of MSTReturnsQureyTask, under the same id 1006 that
        // OrderDetailRepository uses for its return queries.
        MSTReturnsQureyTask qureyTask = new MSTReturnsQureyTask(orderCode, supplierCode, orderItem);
        qureyTask.setId(1006);
        netTask.executeNetTask(qureyTask);
    }

    /**
     * 查询套餐退货信息
     */
    public void qureyMealInfo(String orderCode, String supplierCode, String orderItem) {
        MSTReturnMealTask returnMealTask = new MSTReturnMealTask(orderCode, supplierCode, orderItem);
        returnMealTask.setId(1018);
        netTask.executeNetTask(returnMealTask);
    }

    public void replayProduct(ReturnsBean bean) {
        // replayProduct and returnProduct both take a ReturnsBean and differ only in task class
        // and id: 1005 here, 1004 for returnProduct.
        MSTReplaysTask mogueReturnTask = new MSTReplaysTask(bean);
        mogueReturnTask.setId(1005);
        netTask.executeNetTask(mogueReturnTask);
    }

    public void returnProduct(ReturnsBean bean) {
        MSTReturnsTask mogueReturnTask = new MSTReturnsTask(bean);
        mogueReturnTask.setId(1004);
        netTask.executeNetTask(mogueReturnTask);
    }

    /**
     * 查询平台退货信息
     */

    public void qureyPlatformInfo(String orderCode, String supplierCode, String orderItem) {
        // Uses MSTPlatformReturnsQureyTask with id 1008, while OrderDetailRepository's
        // qureyPlatformInfo uses MSTNewPlatFormReturnsQureyTask under 1006.
        MSTPlatformReturnsQureyTask platFormReturnsQureyTask = new
                MSTPlatformReturnsQureyTask(orderCode, supplierCode, orderItem);
        platFormReturnsQureyTask.setId(1008);
        netTask.executeNetTask(platFormReturnsQureyTask);
    }

    /**
     * 查询退货金额
     */

    public void queryReturnPayAmount(String orderItem, String orgCode, String returnVoucherorder) {
        MSTQueryReturnPayAmountTask queryReturnPayAmountTask = new
                MSTQueryReturnPayAmountTask(orderItem, orgCode, returnVoucherorder);
        queryReturnPayAmountTask.setId(1036);
        netTask.executeNetTask(queryReturnPayAmountTask);
    }

    public void queryReturnRecordDetail(String returnVoucherOrder, String vendorCode, String lsyStoreId) {
        // Unlike the other methods, this task is built empty and receives its three values through
        // setParams, which runs before dispatch so the values are in place when the task is sent.
        MSTQueryReturnRecordDetailTask queryReturnRecordDetailTask = new
                MSTQueryReturnRecordDetailTask();
        queryReturnRecordDetailTask.setParams(returnVoucherOrder, vendorCode, lsyStoreId);
        // Id 3 is also used by OrderLogisticRepository for its logistics request.
        queryReturnRecordDetailTask.setId(3);
        netTask.executeNetTask(queryReturnRecordDetailTask);
    }
}
