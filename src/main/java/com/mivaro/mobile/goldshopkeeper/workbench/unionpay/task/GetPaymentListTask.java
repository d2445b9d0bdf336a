/*
 * Fetches the aggregate-payment list and maps the reply to PaymentListBean. Any filter or paging
 * pairs must be put in the params list by the caller, because getRequestBody simply returns that
 * list. getMethod returns 0, matching the other read-only tasks in this package. A reply that maps
 * to a non-null bean gives a successful BasicNetResult carrying it. A null mapping, an exception
 * while mapping, or a network error gives a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 聚合支付 列表
 *
 */
public class GetPaymentListTask extends BaseTask {
    /**
     * getParams returns this reference, and setParams swaps it out. Pairs added after the body is
     * read are not part of that request.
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
        return SuningUrl.LSY_BOSS + "srcskf/aggregatePayment/getSnAggregatePaymentList.tk";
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
            // An empty list in the reply still maps to a non-null bean, so it counts as success;
            // only a null mapping or an exception fails.
            PaymentListBean paymentListBean = GsonHelper.toType(jSONObject, PaymentListBean.class);
            if (paymentListBean != null) {
                return new BasicNetResult(true, paymentListBean);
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
