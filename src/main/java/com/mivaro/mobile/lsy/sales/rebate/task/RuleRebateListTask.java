/*
 * Fetches a page of rule-based expected-rebate entries for one store. Only storeCode, pageNum and
 * pageSize are read from the RuleRebateListRequestBean and sent. The reply is converted with
 * GsonHelper into RuleRebateListRespBean. A reply that is present and reports isSuccess() comes
 * back as a successful result carrying the bean, a reply that reports failure returns its message,
 * and network or conversion errors give failed results.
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
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRequestBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收益专款列表
 */
public class RuleRebateListTask extends PSCSuningJsonTask {

    /**
     * getRequestBody reads just three getters from this bean; any other fields it holds are not
     * sent.
     */
    private RuleRebateListRequestBean request;

    public RuleRebateListTask(RuleRebateListRequestBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        params.add(new BasicNameValuePair("pageNum", request.getPageNum()));
        params.add(new BasicNameValuePair("pageSize", request.getPageSize()));

        return params;
    }

    @Override
    public String getUrl() {
        // Uses the same base URL as the detail task; only the path differs,
        // getRuleExpectedRebateList instead of getRuleExpectedRebateDetail.
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("activity/rebate/getRuleExpectedRebateList.tk");
        return builder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; the returned result holds only the error's
        // message.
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
            BaseRespBean respBean = (RuleRebateListRespBean) GsonHelper.toType(jsonObject,
                    RuleRebateListRespBean.class);
            if (respBean != null && respBean.isSuccess()) {
                //根据数据状态返回结果
                result = new BasicNetResult(true, respBean);
            } else {
                // A reply whose isSuccess() is false is reported through its server message.
                result = new BasicNetResult(respBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Conversion errors and exceptions in the branches above both end as a failed result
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
