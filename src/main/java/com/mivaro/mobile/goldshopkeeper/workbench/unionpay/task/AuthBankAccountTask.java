/*
 * Sends the bank-account authorisation request and wraps the reply in a BaseRespBean. Callers fill
 * the params list, which getRequestBody returns as is, before the body is read. Unlike the
 * neighbouring tasks it does not override onNetErrorResponse, so network errors follow BaseTask's
 * own handling. Only a received reply is reduced here, to success carrying the bean or to failure
 * when the mapping is null or throws.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 银联 银行授权
 *
 */
public class AuthBankAccountTask extends BaseTask {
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
        return SuningUrl.LSY_BOSS + "srcskf/maintenanceFinance/authBankAccount.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        try {
            // Success here means only that the JSON mapped to a non-null bean. Nothing in the bean
            // is inspected, so any status it holds is left for the caller to check.
            BaseRespBean baseRespBean = GsonHelper.toType(jSONObject, BaseRespBean.class);
            if (baseRespBean != null) {
                return new BasicNetResult(true, baseRespBean);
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
