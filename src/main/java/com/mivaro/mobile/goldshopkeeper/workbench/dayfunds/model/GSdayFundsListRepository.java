/*
 * Issues the day-funds network requests for activity screens: the amount detail list (122), the
 * per-POS list for one settlement date, POS and store (123), and the receipt details for one
 * settlement id (124). The constructor binds the given PSCActivityNetTask to the activity. Each
 * method then builds a new task, sets its parameters and id, and runs it through that net task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model;

import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetFundsRecordListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetFundsRecordTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetGetheringDetailsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

/**
 * 日销款-金额明细Repository
 */
public class GSdayFundsListRepository {

    private PSCActivityNetTask netTask;

    public GSdayFundsListRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity suningLsyBaseActivity) {
        this.netTask = pscActivityNetTask;
        this.netTask.setActivity(suningLsyBaseActivity);
    }


    //金额明细接口
    public void getFundsRecordListInfo(String startTime, String endTime) {
        GetFundsRecordListTask getFundsRecordListTask = new GetFundsRecordListTask();
        getFundsRecordListTask.setParam(startTime, endTime);
        // The fragment repository also uses id 122 for the same task type. Each id must match a
        // case label in the receiving presenter's onNetResult.
        getFundsRecordListTask.setId(122);
        netTask.executeNetTask(getFundsRecordListTask);
    }

    //金额明细门店列表接口
    public void getFundsRecordInfo(String settlementDate, String posCode, String storeCode) {
        GetFundsRecordTask getFundsRecordTask = new GetFundsRecordTask();
        getFundsRecordTask.setParam(settlementDate, posCode, storeCode);
        getFundsRecordTask.setId(123);
        netTask.executeNetTask(getFundsRecordTask);
    }

    //收款明细接口
    public void getGetheringDetails(String settlementId) {
        GetGetheringDetailsTask getGetheringDetailsTask = new GetGetheringDetailsTask();
        getGetheringDetailsTask.setParam(settlementId);
        getGetheringDetailsTask.setId(124);
        netTask.executeNetTask(getGetheringDetailsTask);
    }
}
