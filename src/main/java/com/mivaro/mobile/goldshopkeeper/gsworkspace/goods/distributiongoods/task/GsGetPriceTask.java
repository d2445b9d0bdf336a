/*
 * Fetches the price detail of one consignment good. It takes the same request bean type as the
 * detail task and sends the same two pairs, storeCode and cmmdtyCode, but to a price endpoint. The
 * reply is mapped onto GsGetPriceBean, and without any isSuccess check, so only a null bean or a
 * conversion exception gives failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:代销商品价格详情网络请求
 */
public class GsGetPriceTask extends GSSuningJsonTask {
    /**
     * Must be non-null when getRequestBody runs, because its getters are used without a check.
     */
    private GsDistributionDetailReqBean request;

    public GsGetPriceTask(GsDistributionDetailReqBean request) {
        this.request = request;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built fresh on each call from the bean's current store and goods codes.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", request.getCmmdtyCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("price/delivery/getGoodsPriceDetail.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // A non-null GsGetPriceBean is enough for success. Any status it carries is left in
            // the bean for whoever receives the result.
            GsGetPriceBean respBean = GsonHelper.toType(json, GsGetPriceBean.class);
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error always gives a failure result with no bean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
