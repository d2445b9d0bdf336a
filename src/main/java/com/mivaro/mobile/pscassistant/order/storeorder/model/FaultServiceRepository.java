/*
 * Wraps a network helper bound to an activity for fault service data. The district query builds an
 * area task for the store id held by the login manager and runs it through the helper bound in the
 * constructor.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairOrderBean;

/**
 * <p>
 * 故障服务单Repository
 */
public class FaultServiceRepository {
    private PSCActivityNetTask activityNetTask;

    public FaultServiceRepository(SuningLsyBaseActivity activity,
                                  PSCActivityNetTask activityNetTask) {
        this.activityNetTask = activityNetTask;
        // The binding changes the helper object the caller passed in; the field holds that same
        // object.
        this.activityNetTask.setActivity(activity);
    }

    /**
     * 获取故障服务信息
     *
     * @param orderCode
     * @param storeId
     */
    public void getFaultServiceInfo(String orderCode, String storeId) {

    }

    /**
     * 获取故障服务单据修改信息
     *
     * @param orderCode
     * @param storeId
     */
    public void getFaultBasicsModifyInfo(String orderCode, String storeId) {
    }

    /**
     * 获取故障单据详情信息
     *
     * @param orderCode
     * @param storeId
     */
    public void getFaultBillDetailInfo(String orderCode, String storeId) {
    }


    /**
     * 获取区县列表
     */
    public void queryDistrictList() {
        // Task id 5 is fixed, and the store code comes from the login manager rather than a
        // parameter, so callers cannot query another store through this method.
        MSTNewQueryAreaTask mstNewQueryAreaTask = new MSTNewQueryAreaTask();
        mstNewQueryAreaTask.setId(5);
        mstNewQueryAreaTask.setStoreCode(MSTLoginManager.getStoreID());
        activityNetTask.executeNetTask(mstNewQueryAreaTask);
    }

    /**
     * 修改故障信息
     */
    public void modifyFaultServiceInfo(RepairOrderBean repairOrderBean) {
    }

    /**
     * 提交故障信息
     */
    public void commitFaultServiceInfo(RepairOrderBean repairOrderBean) {
    }

}
