/*
 * Fetches the participation details of one cloud platform rebate activity, keyed only by its
 * ticket bill number, and parses the reply into CloudRebateDetailData. The caller builds the task
 * with the bill number; the base task reads getUrl, getMethod and getRequestBody, then passes the
 * JSON reply to onNetResponse or a failed call to onNetErrorResponse.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @类名：云平台返利活动订单明细
 * @描述：查询指定 单据号的云平台返利活动的参与明细
 */

public class GetCloudRebateDetailTask extends PSCSuningJsonTask {
    /**
     * The only request parameter; it is sent under the key ticketBillNo even when null.
     */
    private String ticketBillNo;
    public GetCloudRebateDetailTask(String ticketBillNo) {
        this.ticketBillNo = ticketBillNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("ticketBillNo",ticketBillNo));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_GET_CLOUD_REBATE_DETAIL;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result carries only the error's message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            CloudRebateDetailData bean = GsonHelper.toType(jsonObject,CloudRebateDetailData.class);
            // A null bean gives a failure result, the same as a thrown parse exception below.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
