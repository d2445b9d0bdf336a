/*
 * Retrieves the list of goods flagged for exception pricing from the queryExceptionPricedListNew
 * endpoint, with the caller's parameters as the body. The reply is mapped onto
 * GsAbnormalGoodsListResp. Only a non-null bean whose isSuccess() is true yields a successful
 * result carrying it. A null bean, a false flag, a parse exception or a network error each yield a
 * failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsAbnormalGoodsListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GsAbnormalGoodsListTask extends GSSuningJsonTask {

    /**
     * Kept exactly as the constructor received it; no copy or validation is made.
     */
    private List<NameValuePair> requestParams;

    public GsAbnormalGoodsListTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/queryExceptionPricedListNew.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        // The base handler sees the raw reply first; its returned value is ignored.
        super.onNetResponse(rawData);
        SuningNetResult result;
        try {
            GsAbnormalGoodsListResp netInfo = GsonHelper.toType(rawData, GsAbnormalGoodsListResp.class);
            if (netInfo != null) {
                // A reply that parses but reports failure is treated like one that does not parse,
                // and the bean is dropped.
                if (netInfo.isSuccess()) {
                    result = new BasicNetResult(true, netInfo);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 0, matching the other list and detail queries in this package.
        return 0;
    }

}
