/*
 * Fetches the detail of one application from the maintenanceFinance apply-detail path and maps the
 * reply to ApplyYLDetailBean. Callers put the query pairs into the params list, via getParams or
 * setParams, before getRequestBody returns it. getMethod returns 0, like the other detail and list
 * tasks here, and the value is passed to BaseTask as is. A non-null bean makes a successful
 * BasicNetResult. A null mapping, a mapping exception or a network error yields a failed result
 * with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplyYLDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 银联 申请详情
 *
 */
public class GetApplyDetailTask extends BaseTask {
    /**
     * Empty until the caller adds pairs. An unfilled task requests the detail with no identifying
     * parameters.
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
        return SuningUrl.LSY_BOSS + "srcskf/maintenanceFinance/getStoreTradeConfigApplyDetailForChinaUms.tk";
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
            // A null return and a thrown exception both end as the same failed result, so callers
            // cannot tell them apart.
            ApplyYLDetailBean applyYLDetailBean = GsonHelper.toType(jSONObject, ApplyYLDetailBean.class);
            if (applyYLDetailBean != null) {
                return new BasicNetResult(true, applyYLDetailBean);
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
