/*
 * Loads price-modification detail from the goods modifyPriceDetail endpoint, using the caller's
 * parameters as the body. Unlike the sibling detail tasks, it treats any reply that maps onto a
 * non-null GsPriceDetailBean as success. Whatever status that bean carries is therefore passed to
 * the caller inside the result. Null mappings, parse exceptions and network errors give a failed
 * result without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GSGetPriceDetailTask extends GSSuningJsonTask{
    private List<NameValuePair> requestParams;

    public GSGetPriceDetailTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/modifyPriceDetail.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        super.onNetResponse(rawData);
        SuningNetResult result;
        try {
            GsPriceDetailBean netInfo = GsonHelper.toType(rawData, GsPriceDetailBean.class);
            // No isSuccess() check is made here; a parsed bean alone decides success.
            if (netInfo != null) {
                result = new BasicNetResult(true, netInfo);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and the failure is reported through the result instead of
            // propagating.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error object goes only to the base handler; the result here is built from the
        // failure flag alone.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
