/*
 * Fetches the monthly merged repayment detail for free-freight and task-target orders from
 * cloud/getCloudOrderMergeRepayDetail.tk. Parameters come from setParams, and the reply is typed
 * as OrderMergeRepaymentRespBean, the same type GetFreightOrderMergeRepayDetailTask uses.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.OrderMergeRepaymentRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 获取免费/任务达标 按月合并还款详情
 */
public class GetFreightFreeMergeRepayDetailTask extends LsySuningJsonTask<OrderMergeRepaymentRespBean> {

    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("cloud/getCloudOrderMergeRepayDetail.tk");
        return urlBuilder.toString();
    }

    /**
     * Replaces the default empty list by reference; null here makes getRequestBody return null.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
