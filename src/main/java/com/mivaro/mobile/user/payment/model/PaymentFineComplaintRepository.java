/*
 * Starts the fine-complaint requests (submit a complaint, fetch a fine notice, upload an image)
 * through an activity-bound network helper. The constructor binds the passed helper to the
 * activity. Each method then builds one task, tags it with its own id and hands it to that same
 * helper, which serves all three.
 */
package com.mivaro.mobile.user.payment.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.payment.bean.ComplaintCommitParams;
import com.mivaro.mobile.user.payment.task.PaymentCommitComplaintInfoTask;
import com.mivaro.mobile.user.payment.task.PaymentFineNoticeDetailTask;
import com.mivaro.mobile.user.payment.task.UploadImageTask;

import java.io.File;

import org.json.JSONObject;

/**
 * 罚金申诉repository
 */

public class PaymentFineComplaintRepository implements PaymentFineComplaintSource {

    private PSCActivityNetTask pscNetTask;

    public PaymentFineComplaintRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void commitComplaintInfo(ComplaintCommitParams params) {
        // Parameters go in through the task constructor here and for the notice detail, but
        // through setParams for the image upload.
        SuningNetTask<JSONObject> suningNetTask = new PaymentCommitComplaintInfoTask(params);
        suningNetTask.setId(4);
        pscNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void getFineNoticeDetail(String fineId, String wareCode) {
        SuningNetTask<JSONObject> suningNetTask = new PaymentFineNoticeDetailTask(fineId, wareCode);
        suningNetTask.setId(5);
        pscNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void uploadEvaluationImg(File imgFile) {
        UploadImageTask uploadImageTask = new UploadImageTask();
        uploadImageTask.setParams(imgFile);
        // The ids are 3 for the upload, 4 for the commit and 5 for the notice detail.
        uploadImageTask.setId(3);
        pscNetTask.executeNetTask(uploadImageTask);
    }
}
