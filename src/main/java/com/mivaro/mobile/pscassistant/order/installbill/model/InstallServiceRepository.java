/*
 * Builds network tasks for install-service requests and hands them to one shared
 * PSCActivityNetTask, which the constructor binds to the given activity. Each request method tags
 * its task with a numeric id before executing it, so the object serving as the PSCActivityNetTask
 * can tell replies apart. Id 7 marks creating a service and id 5 marks the district query. A
 * presenter that passes itself as the task, as MSTCancelInstallServicePresenter does, receives
 * these replies in its onNetResult.
 */
package com.mivaro.mobile.pscassistant.order.installbill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CreatInstallServiceParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModificationInstallServiceParams;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTNewInstallServiceTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import org.json.JSONObject;

public class InstallServiceRepository {
    /**
     * This executor is shared by every request the repository sends.
     */
    private PSCActivityNetTask netTask;

    public InstallServiceRepository(SuningLsyBaseActivity activity, PSCActivityNetTask task) {
        this.netTask = task;
        // Binding the activity once here means every task executed later runs against it. The task
        // argument must be non-null, or this line throws NullPointerException.
        netTask.setActivity(activity);
    }

    public void newInstallService(CreatInstallServiceParams params) {
        SuningNetTask<JSONObject> task = new MSTNewInstallServiceTask(params);
        // A result handler switches on id 7 to recognise a create-service reply.
        task.setId(7);
        netTask.executeNetTask(task);
    }

    /**
     * 查询区域列表
     */
    public void queryDistrictList() {
        MSTNewQueryAreaTask newQueryAreaTask = new MSTNewQueryAreaTask();
        newQueryAreaTask.setId(5);
        // The store code always comes from the logged-in store.
        // LogisticsDispatchingRepository.queryDistrictList differs because it can take an explicit
        // business unit instead.
        newQueryAreaTask.setStoreCode(MSTLoginManager.getStoreID());
        netTask.executeNetTask(newQueryAreaTask);
    }

    public void getInstallBillDetailInfo(String serviceCode) {

    }

    public void getInstallBasicsInfo(String orderCode, String storeCode, String serviceCode, String orderType) {

    }

    public void getInstallServiceList(String orderItemCode, String orderNo, String orderType) {

    }

    public void getModifyInstallServiceInfo(String storeCode, String serviceCode, String orderNo, String storeCode2, String orderType) {

    }

    public void queryInstallTime(String storeCode, String serviceCode, String orderNo, String storeCode2, String orderType) {

    }

    public void cancelFaultService(String serviceCode, String storeCode, String orderType) {

    }

    public void cancelInstallService(String orderNo, String storeCode, String orderType) {

    }

    public void modificationInstallService(ModificationInstallServiceParams params) {

    }

}
