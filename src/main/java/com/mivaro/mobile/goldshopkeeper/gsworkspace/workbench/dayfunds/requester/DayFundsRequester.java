/*
 * Builds the three day-funds requests and submits them through the RequestExecutor given at
 * construction. Each method stamps a fixed task id: 122 for the record list, 123 for the terminal
 * list and 124 for the payment detail. The presenters' onTaskResult switch on these ids, so an id
 * changed here must change in the matching presenter case too. The presenters pass themselves as
 * the executor, which is how replies reach them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.requester;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.request.GetheringDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.request.PosReportDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.request.PosReportListRequest;

/**
 * 当日资金requester
 */

public class DayFundsRequester {
    private RequestExecutor taskRequester;

    public DayFundsRequester(RequestExecutor executor, SuningActivity context) {
        this.taskRequester = executor;
        // The activity is attached here, so it is set before any request method can run.
        taskRequester.setActivity(context);
    }

    public void requestDayFundsRecord(String storeCode, String date) {
        PosReportListRequest request = new PosReportListRequest();
        request.setParams(storeCode, date);
        // Must match case 122 in FundsRecordPresenter.onTaskResult, or the reply is ignored.
        request.setId(122);
        taskRequester.execute(request);
    }

    public void requestFundsPos(String uuid, String storeCode, String operationStatus) {
        PosReportDetailRequest request = new PosReportDetailRequest();
        request.setParams(uuid, storeCode, operationStatus);
        // Must match case 123 in FundsPosPresenter.onTaskResult.
        request.setId(123);
        taskRequester.execute(request);
    }

    public void requestGatheringDetail(String posSettlementNo) {
        GetheringDetailRequest request = new GetheringDetailRequest();
        request.setSettlementId(posSettlementNo);
        // Must match case 124 in GatheringDetailPresenter.onTaskResult.
        request.setId(124);
        taskRequester.execute(request);
    }
}
