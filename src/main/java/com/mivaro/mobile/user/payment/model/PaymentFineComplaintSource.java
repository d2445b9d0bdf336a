package com.mivaro.mobile.user.payment.model;

import com.mivaro.mobile.user.payment.bean.ComplaintCommitParams;

import java.io.File;

/**
 * Fine complaint requests. Calls only start a task; results come back through the bound presenter.
 */
public interface PaymentFineComplaintSource {
    void commitComplaintInfo(ComplaintCommitParams params);

    void getFineNoticeDetail(String fineId, String wareCode);

    void uploadEvaluationImg(File imgFile);
}
