/*
 * Fetches the monthly merged repayment detail for return-freight orders from
 * order/getFreightOrderMergeRepayDetail.tk. The reply parses into OrderMergeRepaymentRespBean,
 * shared with GetFreightFreeMergeRepayDetailTask, and the parameters come only from setParams.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.OrderMergeRepaymentRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 返厂货运费按月合并还款详情
 */
public class GetFreightOrderMergeRepayDetailTask extends LsySuningJsonTask<OrderMergeRepaymentRespBean> {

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
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/getFreightOrderMergeRepayDetail.tk");
        return urlBuilder.toString();
    }

    /**
     * Keeps the caller's list by reference. If this is never called, the empty default list is
     * sent.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
