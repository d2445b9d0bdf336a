/*
 * Sends the reservation goods list request through an activity-bound net task. The id 8 set on the
 * task is the only case ReservationGoodsListPresenter.onNetResult handles, so the two must stay in
 * step.
 */
package com.mivaro.mobile.lsy.sales.attention.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetReservationGoodsListTask;

import org.json.JSONObject;

public class ReservationGoodsListRepository implements ReservationDataSource{

    private PSCActivityNetTask netTask;

    public ReservationGoodsListRepository(PSCActivityNetTask fragmentNetTask, SuningLsyBaseActivity baseActivity) {
        netTask = fragmentNetTask;
        // Binding here, before any request, makes the later request run against this activity.
        netTask.setActivity(baseActivity);
    }

    @Override
    public void getArrivalGoodsListData(String soaNo) {
        SuningNetTask<JSONObject> task = new GetReservationGoodsListTask(soaNo);
        task.setId(8);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }
}
