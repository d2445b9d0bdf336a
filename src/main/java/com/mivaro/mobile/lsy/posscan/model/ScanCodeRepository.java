/*
 * Sends a scanned code as a long-connection request through the activity-bound net task; the reply
 * reaches the presenter's onNetResult.
 */
package com.mivaro.mobile.lsy.posscan.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.posscan.task.RequestLongConnectionTask;

/**
 * 扫码获取数据
 */
public class ScanCodeRepository {
    private PSCActivityNetTask netTask;

    public ScanCodeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void requestLongConnection(String code) {
        // No id is set here, unlike the pay tasks, and the presenter does not check one.
        RequestLongConnectionTask suningNetTask = new RequestLongConnectionTask(code);
        netTask.executeNetTask(suningNetTask);
    }

}
