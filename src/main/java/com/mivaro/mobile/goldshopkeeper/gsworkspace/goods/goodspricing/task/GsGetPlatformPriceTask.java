/*
 * Queries goods/queryDefaultRatio.tk with the given parameters and wraps the parsed
 * GsPlatformPriceBeanReq in a BasicNetResult. Unlike most of the other tasks here, it reads no
 * success flag: once the JSON parses to a non-null bean, the result is true. A caller must
 * therefore inspect the bean itself to see whether the server refused the query.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPlatformPriceBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * description:获取毛利率
 */

public class GsGetPlatformPriceTask extends GSSuningJsonTask {

    private List<NameValuePair> requestParams;

    public GsGetPlatformPriceTask(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/queryDefaultRatio.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures go to the base handler first and are then reported as false with no
        // data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // A null bean and a thrown exception both end in a false result that carries nothing.
            GsPlatformPriceBeanReq data = GsonHelper.toType(response, GsPlatformPriceBeanReq.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
