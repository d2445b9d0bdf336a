/*
 * Sends a caller-built parameter list to price/inventory/getDefaultsPlatform.tk and wraps the
 * parsed reply. Unlike the other tasks in this package, it returns 1 from getMethod. It accepts
 * any reply that parses into BaseRespBean as success, without checking a success flag or code.
 * Only a null bean, a parse exception or a network error gives a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取默认管理价格，及一口价平台配置信息
 */

public class GsResetPriceTask extends GSSuningJsonTask {
    /**
     * The list is kept by reference and getRequestBody returns this same list, so later changes
     * the caller makes to it show up in the body.
     */
    private List<NameValuePair> requestParams;

    public GsResetPriceTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public int getMethod() {
        // Returns 1, the only task in this package that does not return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("price/inventory/getDefaultsPlatform.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            BaseRespBean bean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (bean != null) {
                // Success here needs only a non-null bean. The server's own status stays inside
                // the bean for the caller to check.
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
