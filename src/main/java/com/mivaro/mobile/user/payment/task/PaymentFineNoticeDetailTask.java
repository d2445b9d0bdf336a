/*
 * Fetches the detail of one penalty notice for a store, identified by the store code and penalty
 * id given to the constructor. The two values are sent as storeCode and storePunishId. Parsing the
 * reply is left to LsySuningJsonTask, with PaymentFineNoticeResp as its type argument.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.user.payment.bean.PaymentFineNoticeResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 违罚通知单详情Task
 */
public class PaymentFineNoticeDetailTask extends LsySuningJsonTask<PaymentFineNoticeResp> {
    /**
     * Both identifiers are fixed at construction, so querying another notice needs a new task.
     */
    private String storeCode;
    private String storePunishId;

    public PaymentFineNoticeDetailTask(String storeCode, String storePunishId) {
        this.storeCode = storeCode;
        this.storePunishId = storePunishId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("payment/store/getNoticeFineDetail.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", this.storeCode));
        params.add(new BasicNameValuePair("storePunishId", this.storePunishId));
        return params;
    }
}
