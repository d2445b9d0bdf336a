/*
 * Fetches the detail of one aggregate-payment application and maps the reply to
 * ApplicationDetailBean. The query pairs come from the params list, which callers fill through
 * getParams or replace with setParams before the request body is read. getMethod returns 0, unlike
 * the submit and delete tasks that return 1; the value goes to BaseTask unchanged. A non-null bean
 * gives a successful BasicNetResult. A null mapping, a thrown exception or a network error each
 * give failure without data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplicationDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 聚合支付 申请详情
 *
 */
public class GetApplicationDetailTask extends BaseTask {
    /**
     * Shared by getParams, setParams and getRequestBody. Whatever it holds when the body is read
     * is what is sent.
     */
    private List<NameValuePair> params = new ArrayList<>();

    public List<NameValuePair> getParams() {
        return this.params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/aggregatePayment/getApplicationDetail.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        try {
            // If the JSON cannot be mapped, the catch below turns the exception into a failed
            // result instead of letting it escape.
            ApplicationDetailBean applicationDetailBean = GsonHelper.toType(jSONObject, ApplicationDetailBean.class);
            if (applicationDetailBean != null) {
                return new BasicNetResult(true, applicationDetailBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    public void setParams(List<NameValuePair> list) {
        this.params = list;
    }
}
