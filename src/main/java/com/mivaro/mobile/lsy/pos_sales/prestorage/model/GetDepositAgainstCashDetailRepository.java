/*
 * Fetches the details of one deposit-against-cash activity by its code. The constructor must run
 * first, because it attaches the activity to the net task. Each call then creates a fresh task and
 * hands it to that net task for execution.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.GetDepositAgainstCashDetailTask;

/**
 * things : 存抵现详情
 */

public class GetDepositAgainstCashDetailRepository {
    private PSCActivityNetTask pscNetTask;

    public GetDepositAgainstCashDetailRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(context);
    }

    public void getDepositAgainstCashDetail(String activityCode) {
        GetDepositAgainstCashDetailTask getDepositDetailTask = new GetDepositAgainstCashDetailTask(activityCode);
        pscNetTask.executeNetTask(getDepositDetailTask);
    }
}
