/*
 * Fetches the detail of one consignment good for a store. The request bean passed to the
 * constructor supplies storeCode and cmmdtyCode, which are read each time getRequestBody builds
 * the pair list. The reply is mapped onto GsDistributionDetailRespBean, and the result is a
 * success only when that bean's isSuccess returns true.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:代销商品详情
 */
public class GsDistributionGoodsDetailTask extends GSSuningJsonTask {
    /**
     * Must be non-null by the time getRequestBody runs, because its getters are called there
     * without a check.
     */
    private GsDistributionDetailReqBean request;

    public GsDistributionGoodsDetailTask(GsDistributionDetailReqBean request) {
        this.request = request;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so changes made to the request bean show up the next
        // time the body is built.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", request.getCmmdtyCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/getDeliveryGoodsDetailInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Three outcomes end in failure: a null bean, a bean whose isSuccess is false, or an
        // exception during conversion. Only the remaining case carries the bean in a true result.
        super.onNetResponse(json);
        try {
            GsDistributionDetailRespBean respBean = GsonHelper.toType(json, GsDistributionDetailRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    return new BasicNetResult(true, respBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error gives a failure result without data, whatever the error holds.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
