package com.mivaro.mobile.components.marketingdialog.dispose;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

/**
 * Told when a marketing task (ReceiveCouponTask, ReceiveDialogShowTask) answers with a failure
 * code.
 */
public interface IStatsConstantsListener {

    void onFail(SuningNetTask<?> task, String returnCode);
}
