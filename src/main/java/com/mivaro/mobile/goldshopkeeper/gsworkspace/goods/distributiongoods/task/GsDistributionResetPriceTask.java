/*
 * Submits a one-click price reset for consignment goods. The pair list handed to the constructor
 * is sent as the body unchanged, with method code 1, where the read tasks in this package use 0.
 * Any reply that converts to a non-null BaseRespBean counts as success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task;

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
 * @Description: 代销一键调价网络请求
 */
public class GsDistributionResetPriceTask extends GSSuningJsonTask {
    /**
     * Set once in the constructor. getRequestBody returns this same list object, so any change the
     * caller makes to it before the body is read will be sent.
     */
    private List<NameValuePair> params;

    public GsDistributionResetPriceTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 1;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint path sits under price/delivery, the same group as the price detail and
        // modify tasks.
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("price/delivery/getDefaultsPlatform.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // No status on the bean is checked, so any JSON that converts to a non-null
            // BaseRespBean yields a true result carrying that bean.
            BaseRespBean respBean = GsonHelper.toType(json, BaseRespBean.class);
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            }
        } catch (Exception e) {
            // An exception here is printed and turned into the failure result below.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
