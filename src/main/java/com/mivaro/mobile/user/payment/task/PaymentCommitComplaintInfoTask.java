/*
 * Submits an appeal against a store penalty, made of a store code, a penalty id, the appeal text
 * and five image URL slots taken from a ComplaintCommitParams. The parameters arrive through the
 * constructor, so each task instance carries exactly one appeal. Reply handling is left to
 * LsySuningJsonTask, which gets BaseRespBean as its type argument; this class has no onNetResponse
 * override.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.user.payment.bean.ComplaintCommitParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交申诉信息Task
 */
public class PaymentCommitComplaintInfoTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Never reassigned after construction; a null params object makes getRequestBody throw.
     */
    private ComplaintCommitParams complaintParams;

    public PaymentCommitComplaintInfoTask(ComplaintCommitParams params) {
        this.complaintParams = params;
    }

    @Override
    public int getMethod() {
        // Returns 1 like InitPayInfoTask, while the fine notice detail query returns 0.
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("payment/store/appealSubmit.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // All five image keys are added every time, whatever values the params object holds for
        // them, so the body always has eight entries.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", complaintParams.getStoreCode()));
        params.add(new BasicNameValuePair("storePunishId", complaintParams.getStorePunishId()));
        params.add(new BasicNameValuePair("appealContent", complaintParams.getAppealContent()));
        params.add(new BasicNameValuePair("imageUrl1", complaintParams.getImageUrl1()));
        params.add(new BasicNameValuePair("imageUrl2", complaintParams.getImageUrl2()));
        params.add(new BasicNameValuePair("imageUrl3", complaintParams.getImageUrl3()));
        params.add(new BasicNameValuePair("imageUrl4", complaintParams.getImageUrl4()));
        params.add(new BasicNameValuePair("imageUrl5", complaintParams.getImageUrl5()));
        return params;
    }
}
