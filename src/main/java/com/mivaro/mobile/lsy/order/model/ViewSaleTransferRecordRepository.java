/*
 * Requests sales records and transfer records for an activity through one activity-bound net task
 * set in the constructor. Sales lists use GetViewSalesRecordListTask with id 4146, and transfer
 * lists use GetViewTransferRecordListTask with id 4147.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.order.task.GetViewSalesRecordListTask;
import com.mivaro.mobile.lsy.order.task.GetViewTransferRecordListTask;

import org.json.JSONObject;

public class ViewSaleTransferRecordRepository implements ViewSalesTransferRecordListDataSource {
    
    private PSCActivityNetTask pscNetTask;

    public ViewSaleTransferRecordRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity baseActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(baseActivity);
    }


    @Override
    public void getSaleRecordsList(String storeCode, String b2bOrderNo) {
        SuningNetTask<JSONObject> task = new GetViewSalesRecordListTask(storeCode,b2bOrderNo);
        task.setId(4146);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getSalesTransferRecordList(String storeCode) {
        // Uses the same task class and id as getSaleRecordsList but is built from the store code
        // alone, so the id does not tell the two requests apart.
        SuningNetTask<JSONObject> task = new GetViewSalesRecordListTask(storeCode);
        task.setId(4146);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getTransferRecordList(String storeCode, String b2bOrderNo) {
        SuningNetTask<JSONObject> task = new GetViewTransferRecordListTask(storeCode,b2bOrderNo);
        task.setId(4147);
        pscNetTask.executeNetTask(task);
    }
}
