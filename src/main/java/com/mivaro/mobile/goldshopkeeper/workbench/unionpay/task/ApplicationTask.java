/*
 * Builds the request that submits an aggregate-payment application and turns the server's JSON
 * reply into a result. Callers fill the shared params list before the body is read, either by
 * adding to the list from getParams or by replacing it with setParams. getRequestBody hands back
 * that same list unchanged. A reply that maps to a non-null UploadPicBean yields a successful
 * BasicNetResult carrying the bean. A null mapping, a mapping exception or a network error each
 * yield a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 聚合支付 提交申请
 *
 */
public class ApplicationTask extends BaseTask {
    /**
     * Starts as an empty list, so a task built without parameters sends an empty body rather than
     * null.
     */
    private List<NameValuePair> params = new ArrayList<>();

    public List<NameValuePair> getParams() {
        return this.params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/aggregatePayment/application.tk";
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
            // Any exception from the mapping is caught below, so a malformed reply reports failure
            // instead of reaching the caller.
            UploadPicBean uploadPicBean = GsonHelper.toType(jSONObject, UploadPicBean.class);
            if (uploadPicBean != null) {
                return new BasicNetResult(true, uploadPicBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    /**
     * Stores the caller's list by reference. Later changes to that list still reach
     * getRequestBody, and a null list is returned from it as is.
     */
    public void setParams(List<NameValuePair> list) {
        this.params = list;
    }
}
