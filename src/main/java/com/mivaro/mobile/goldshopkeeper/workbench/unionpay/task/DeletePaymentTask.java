/*
 * Sends a request that deletes an aggregate-payment entry and reports whether a usable reply came
 * back. The entry to delete is identified only by whatever pairs the caller places in the params
 * list, because getRequestBody returns that list directly. A reply mapping to a non-null
 * DataStringBean gives a successful BasicNetResult holding it. A null mapping, an exception while
 * mapping, or a network error reported through onNetErrorResponse all give a failed result with no
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 聚合支付 删除
 *
 */
public class DeletePaymentTask extends BaseTask {
    /**
     * Empty by default. Sending without adding pairs issues the delete with no identifying
     * parameters.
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
        return SuningUrl.LSY_BOSS + "srcskf/aggregatePayment/deletePayment.tk";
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
            // The bean's contents are not checked here; a reply that parses is treated as success
            // whatever it says.
            DataStringBean dataStringBean = GsonHelper.toType(jSONObject, DataStringBean.class);
            if (dataStringBean != null) {
                return new BasicNetResult(true, dataStringBean);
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
