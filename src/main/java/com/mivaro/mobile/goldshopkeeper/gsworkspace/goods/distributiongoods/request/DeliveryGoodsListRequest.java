/*
 * Loads one page of the store's goods list, optionally narrowed by search text, bar code or
 * category, and turns the JSON reply into a BasicNetResult. The base task calls getUrl and
 * getRequestBody, which read the bean passed to the constructor. It then routes the reply to
 * onNetResponse, or a network failure to onNetErrorResponse. A successful result carries the
 * parsed list bean only when that bean reports success; parse errors, a null bean and a false
 * success flag all give a bare failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新·连锁商品列表:联网获取连锁商品新列表数据
 */

public class DeliveryGoodsListRequest extends SignedJsonTask {

    private static final String GET_DELIVERY_LIST = "/goods/getDeliveryGoodsNewList.tk";
    /**
     * Holds every filter and paging value; it must be non-null when getRequestBody runs, since its
     * getters are called without a check.
     */
    private GsDistributionListReqBean reqBean;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // Requires a JSONObject reply; anything else throws ClassCastException here.
        return handleResponse((JSONObject) response);
    }

    public DeliveryGoodsListRequest(GsDistributionListReqBean reqBean) {
        this.reqBean = reqBean;
    }

    @Override
    public int getMethod() {
        // Same value as the other read requests here; only ModifyPriceRequest uses 1.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append(GET_DELIVERY_LIST)
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Eleven keys are always sent, whether or not a filter is set; values go through as the
        // bean's strings, unconverted.
        List<NameValuePair> bodyParams = new ArrayList<>();
        bodyParams.add(new BasicNameValuePair("disCode", reqBean.getDisCode()));
        bodyParams.add(new BasicNameValuePair("storeCode", reqBean.getStoreCode()));
        bodyParams.add(new BasicNameValuePair("channelCode", reqBean.getChannelCode()));
        bodyParams.add(new BasicNameValuePair("searchText", reqBean.getSearchText()));
        bodyParams.add(new BasicNameValuePair("barCode", reqBean.getBarCode()));
        bodyParams.add(new BasicNameValuePair("cityCode", reqBean.getCityCode()));
        bodyParams.add(new BasicNameValuePair("catagroupId", reqBean.getCatagroupId()));
        // Paging travels as strings, for example pageNum "1" with pageSize "20", and is never
        // checked or converted here.
        bodyParams.add(new BasicNameValuePair("pageNum", reqBean.getPageNum()));
        bodyParams.add(new BasicNameValuePair("pageSize", reqBean.getPageSize()));
        bodyParams.add(new BasicNameValuePair("addrDetail", reqBean.getAddrDetail()));
        bodyParams.add(new BasicNameValuePair("townCode", reqBean.getTownCode()));

        return bodyParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        BasicNetResult rps;
        // The base result is ignored; the returned value comes only from the parsing below.
        super.handleResponse(response);

        try {
            // Exceptions from this conversion or from isSuccess are caught and become a failure
            // result.
            GsDistributionListRespBean respBean = GsonHelper.toType(response, GsDistributionListRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    rps = new BasicNetResult(true, respBean);
                } else {
                    rps = new BasicNetResult(false);
                }
            } else {
                rps = new BasicNetResult(false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            rps = new BasicNetResult(false);
        }
        return rps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport error always maps to a bare failure after the base class has handled it.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
