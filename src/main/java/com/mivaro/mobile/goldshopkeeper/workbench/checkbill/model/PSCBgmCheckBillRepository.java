/*
 * Implements PSCBgmCheckBillSource by turning each call into a network task. The list query sends
 * the merchant code and merchant number with id 120, and the detail query adds a transaction date
 * and uses id 121. The activity is bound to the shared PSCActivityNetTask in the constructor,
 * before any task is executed. Results are delivered by task id rather than returned.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model;

import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task.GetCheckBillDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task.GetCheckBillListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

/**
 * 智能中收 Repository
 */
public class PSCBgmCheckBillRepository implements PSCBgmCheckBillSource {

    private PSCActivityNetTask netTask;

    public PSCBgmCheckBillRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getCheckBillListInfo(String merchantCode, String mrchNo) {
        GetCheckBillListTask task = new GetCheckBillListTask();
        task.setParam(merchantCode, mrchNo);
        // Distinct ids 120 and 121 let whoever receives the responses route list results and
        // detail results apart.
        task.setId(120);
        netTask.executeNetTask(task);
    }

    @Override
    public void getCheckBillDetailInfo(String merchantCode, String mrchNo, String transDate) {
        GetCheckBillDetailTask detailTask = new GetCheckBillDetailTask();
        detailTask.setParam(merchantCode, mrchNo, transDate);
        detailTask.setId(121);
        netTask.executeNetTask(detailTask);
    }

    public void getFundsRecordListInfo(String date) {

    }
}
