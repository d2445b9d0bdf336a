/*
 * Issues address-list, store-check and delete requests through a PSCActivityNetTask that the
 * constructor binds to the given activity. Each method builds a task, tags it with an id (10000,
 * 10005 or 10002) and executes it without waiting for a result.
 */
package com.mivaro.mobile.user.receiveaddr.repository;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.receiveaddr.task.CheckIsScalperStoreTask;
import com.mivaro.mobile.user.receiveaddr.task.DeleteReceiveAddressTask;
import com.mivaro.mobile.user.receiveaddr.task.GetReceiveAddressTask;

import org.json.JSONObject;

public class ReceiveAddrListRepository {

    private PSCActivityNetTask netTask;

    public ReceiveAddrListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * 获取数据列表
     *
     */
    public void getReceiveAddrList(String storeCode) {
        // A null or empty storeCode is accepted here, because GetReceiveAddressTask then falls
        // back to the current store's code.
        SuningNetTask<JSONObject> task = new GetReceiveAddressTask(storeCode);
        task.setId(10000);
        netTask.executeNetTask(task);
    }

    public void checkIsScalperStore() {
        // This task takes no input and reads the current store itself when its body is built.
        SuningNetTask<JSONObject> task = new CheckIsScalperStoreTask();
        task.setId(10005);
        netTask.executeNetTask(task);
    }

    public void deleteReceiveAddress(String addressCode) {
        DeleteReceiveAddressTask addressTask = new DeleteReceiveAddressTask();
        addressTask.setParam(addressCode);
        addressTask.setId(10002);
        netTask.executeNetTask(addressTask);
    }

}
