/*
 * Implements the goods-number data source. The constructor binds an activity net task to an
 * activity, and each submit wraps outInId and imeiNos in a new ModifyGoodsNoTask and runs it.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.contract.ModifyGoodsNoContract;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.ModifyGoodsNoTask;

public class ModifyGoodsNoRepository implements ModifyGoodsNoContract.ModifyGoodsNoDataSource {
    private PSCActivityNetTask netTask;

    public ModifyGoodsNoRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void submitModifyGoodsNoRequest(String outInId, String imeiNos) {
        // No task id is set on this task, unlike the tasks in the other repositories.
        ModifyGoodsNoTask modifyGoodsNoTask=new ModifyGoodsNoTask(outInId,imeiNos);
        netTask.executeNetTask(modifyGoodsNoTask);
    }
}
