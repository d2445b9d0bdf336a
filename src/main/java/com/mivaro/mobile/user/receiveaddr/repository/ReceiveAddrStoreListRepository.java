/*
 * Requests the store list for address management through a PSCActivityNetTask, which the
 * constructor binds to the given activity. getStoreList sends GetReceiveAddressStoreListTask with
 * id 10004 and returns nothing, so the result arrives through the net task.
 */
package com.mivaro.mobile.user.receiveaddr.repository;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.receiveaddr.task.GetReceiveAddressStoreListTask;

import org.json.JSONObject;

public class ReceiveAddrStoreListRepository {
    private PSCActivityNetTask netTask;

    public ReceiveAddrStoreListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * 获取数据列表
     *
     */
    public void getStoreList() {
        SuningNetTask<JSONObject> task = new GetReceiveAddressStoreListTask();
        task.setId(10004);
        netTask.executeNetTask(task);
    }
}
