/*
 * Requests price/inventory/getGoodsPriceDetail.tk with the caller's parameters and returns the
 * reply as a GsGetPriceBean from the stockgoods bean package. The result is true only when the
 * JSON parses to a non-null bean whose isSuccess holds. A null bean, a failed flag, a thrown parse
 * error and a network error each give false with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 *商品详情（设价）
 */

public class GsGetStockPriceTask extends GSSuningJsonTask {

    /**
     * Held exactly as given; a null list is passed on unchanged through getRequestBody.
     */
    private List<NameValuePair> requestParams;

    public GsGetStockPriceTask(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("price/inventory/getGoodsPriceDetail.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            GsGetPriceBean data = GsonHelper.toType(response, GsGetPriceBean.class);
            // When the bean is null, nothing inside the try returns, so control falls through to
            // the final false return below the catch.
            if (data != null) {
                if (data.isSuccess()) {
                    return new BasicNetResult(true, data);
                } else {
                    return new BasicNetResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
