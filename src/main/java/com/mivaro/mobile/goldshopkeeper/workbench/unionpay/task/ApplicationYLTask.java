/*
 * Builds the request that submits an application to the maintenanceFinance application path and
 * converts the JSON reply. Parameters live in one mutable list: getParams exposes it, setParams
 * replaces it and getRequestBody returns it unchanged, so it must be filled before the body is
 * read. A reply that maps to a non-null DataStringBean becomes a successful BasicNetResult
 * carrying it. A null mapping, a mapping exception or a network error gives a failed result
 * without data.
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
 * 银联 提交申请
 *
 */
public class ApplicationYLTask extends BaseTask {
    /**
     * This is the same reference that getRequestBody returns, so adding pairs through getParams()
     * after construction is enough; no setter call is needed.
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
        return SuningUrl.LSY_BOSS + "srcskf/maintenanceFinance/applyForChinaUms.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The super call runs first, then the error is reduced to a plain failure, so callers only
        // need to test the success flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        try {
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
