package com.mivaro.mobile.lsy.posscan.barcodelogin.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.posscan.barcodelogin.task.MSTAuthorizeLoginMobileTask;
import com.mivaro.mobile.lsy.posscan.barcodelogin.task.MSTScanLoginMobileTask;

/**
 * Requests of scan-to-login, answered to the presenter's onNetResult: task id 1 the scan of the
 * PC's QR code, id 2 the authorization.
 */
public class MSTBarcodeLoginRepository {

    private final PSCActivityNetTask netTask;

    public MSTBarcodeLoginRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /** Tells the passport the QR code (uuidMode: qrToken is the code's uuid) was scanned. */
    public void scanLoginMobile(boolean uuidMode, String qrToken) {
        MSTScanLoginMobileTask task = new MSTScanLoginMobileTask();
        task.setParams(uuidMode, qrToken);
        task.setId(1);
        task.setLoadingType(2);
        netTask.executeNetTask(task);
    }

    /** Authorizes the PC login of the scanned QR code. */
    public void qrLoginMobileAuthorize(String qrToken) {
        MSTAuthorizeLoginMobileTask task = new MSTAuthorizeLoginMobileTask();
        task.setParams(qrToken);
        task.setId(2);
        task.setLoadingType(2);
        netTask.executeNetTask(task);
    }
}
