/*
 * Issues the day-funds network requests for fragment screens. The constructor binds the given
 * PSCFragmentNetTask to the fragment. Each method then builds a fresh task, sets its start and end
 * time, tags it with an id and runs it through that net task. The presenters that pass themselves
 * in as the net task tell the responses apart by those ids in onNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model;

import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetFundsRecordListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetMobileCashReceiptListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetSweepCodePaymentListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

/**
 * 日销款-金额明细Repository
 */
public class GSdayFundsListFragmentRepository {

    private PSCFragmentNetTask netTask;

    public GSdayFundsListFragmentRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment suningLsyBaseFragment) {
        this.netTask = pscFragmentNetTask;
        // Binding happens once here, before any request can be made through this repository.
        this.netTask.setFragment(suningLsyBaseFragment);
    }


    //金额明细接口
    public void getFundsRecordListInfo(String startTime, String endTime) {
        GetFundsRecordListTask getFundsRecordListTask = new GetFundsRecordListTask();
        getFundsRecordListTask.setParam(startTime, endTime);
        // Ids 122, 125 and 126 must match the case labels in the presenters' onNetResult; a
        // mismatch leaves the response unhandled.
        getFundsRecordListTask.setId(122);
        netTask.executeNetTask(getFundsRecordListTask);
    }

    //扫码支付接口
    public void getSweepCodePaymentList(String startTime, String endTime) {
        GetSweepCodePaymentListTask getSweepCodePaymentListTask = new GetSweepCodePaymentListTask();
        getSweepCodePaymentListTask.setParam(startTime, endTime);
        getSweepCodePaymentListTask.setId(125);
        netTask.executeNetTask(getSweepCodePaymentListTask);
    }

    //手机现金收款接口
    public void getMobileCashReceiptList(String startTime, String endTime) {
        GetMobileCashReceiptListTask getMobileCashReceiptListTask = new GetMobileCashReceiptListTask();
        getMobileCashReceiptListTask.setParam(startTime, endTime);
        getMobileCashReceiptListTask.setId(126);
        netTask.executeNetTask(getMobileCashReceiptListTask);
    }
}
