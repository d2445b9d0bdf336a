/*
 * Fetches one page of expected-rebate details for a rule-based activity. The caller fills a
 * RuleRebateDetailsReqBean, and getRequestBody copies its seven fields, including paging and the
 * store, into request pairs. The reply is converted with GsonHelper into RuleRebateDetailsRespBean
 * and returned as success only when isSuccess() holds; otherwise the server message is returned.
 * Network and conversion errors produce failed results.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RuleRebateDetailsTask extends PSCSuningJsonTask {

    /**
     * The bean is read only when getRequestBody runs, so changes made to it after construction but
     * before the request is built are what gets sent.
     */
    private RuleRebateDetailsReqBean request;

    public RuleRebateDetailsTask(RuleRebateDetailsReqBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", request.getActivityId()));
        params.add(new BasicNameValuePair("rebateMonthParam", request.getRebateMonthParam()));
        // Paging values are sent exactly as the bean holds them; this task neither defaults nor
        // validates them.
        params.add(new BasicNameValuePair("pageNum", request.getPageNum()));
        params.add(new BasicNameValuePair("pageSize", request.getPageSize()));
        params.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        params.add(new BasicNameValuePair("expectActivityId", request.getExpectActivityId()));
        params.add(new BasicNameValuePair("ruleType", request.getRuleType()));

        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("activity/rebate/getRuleExpectedRebateDetail.tk");
        return builder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        //解析数据
        try {
            // The converted object is held through its BaseRespBean base, whose isSuccess and
            // getMsg decide the outcome below.
            BaseRespBean respBean = (RuleRebateDetailsRespBean) GsonHelper.toType(jsonObject,
                    RuleRebateDetailsRespBean.class);
            if (respBean != null && respBean.isSuccess()) {
                //根据数据状态返回结果
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(respBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while converting or reading the reply ends here as a failed result
            // with no message.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
