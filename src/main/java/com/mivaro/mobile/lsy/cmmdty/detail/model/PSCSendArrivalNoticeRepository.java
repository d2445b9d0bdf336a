/*
 * Posts arrival notice requests through a shared PSCActivityNetTask bound to the activity at
 * construction. postArrivalNotice builds one SendArrivalNoticeTask per call, tags it with id 13
 * and executes it, and does nothing if the wrapper is null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.SendArrivalNoticeTask;

import org.json.JSONObject;

public class PSCSendArrivalNoticeRepository implements PSCSendArrivalNoticeDataSource {

    private PSCActivityNetTask mPSCActivityNetTask;

    public PSCSendArrivalNoticeRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        mPSCActivityNetTask = task;
        mPSCActivityNetTask.setActivity(activity);
    }

    @Override
    public void postArrivalNotice(SendArrivalNoticeParams taskParams) {
        if (mPSCActivityNetTask != null) {
            SuningNetTask<JSONObject> arrivalNoticeTask = new SendArrivalNoticeTask(taskParams);
            // No loading type is set for this request.
            arrivalNoticeTask.setId(13);
            mPSCActivityNetTask.executeNetTask(arrivalNoticeTask);
        }
    }
}
