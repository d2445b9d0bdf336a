/*
 * Fetches the detail of one goods item for a store and turns the JSON reply into a BasicNetResult.
 * The base task calls getUrl and getRequestBody to build the call from the bean given to the
 * constructor. It then hands the reply to onNetResponse, or a network failure to
 * onNetErrorResponse. Only a parsed reply whose bean reports success gives a successful result
 * carrying that bean; every other path gives a bare failure.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取连锁商品详情
 */

public class DeliveryGoodsDetailRequest extends SignedJsonTask {

    private static final String GET_DELIVERY_DETAIL = "/goods/getDeliveryGoodsDetail.tk";
    /**
     * Supplies every parameter but is first read in getRequestBody, so it must be non-null by then
     * because its getters are called unchecked.
     */
    private GsDistributionDetailReqBean reqBean;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The reply must be a JSONObject; any other type makes this cast throw ClassCastException
        // before parsing starts.
        return handleResponse((JSONObject) response);
    }

    public DeliveryGoodsDetailRequest(GsDistributionDetailReqBean reqBean) {
        this.reqBean = reqBean;
    }

    @Override
    public int getMethod() {
        // Returns 0, as the list, price-detail and sale-records requests do; ModifyPriceRequest
        // returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        // The path starts with a slash and is appended to the configured base with no separator
        // added.
        return new StringBuilder(EnvConfig.bossApiSrcskfUrl)
                .append(GET_DELIVERY_DETAIL).toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // DeliveryPriceDetailRequest sends these same six keys, in this order, from the same bean
        // type.
        List<NameValuePair> bodyParams = new ArrayList<>();
        bodyParams.add(new BasicNameValuePair("storeCode", reqBean.getStoreCode()));
        bodyParams.add(new BasicNameValuePair("cmmdtyCode", reqBean.getCmmdtyCode()));
        bodyParams.add(new BasicNameValuePair("cityCode", reqBean.getCityCode() ));
        bodyParams.add(new BasicNameValuePair("addrDetail", reqBean.getAddrDetail() ));
        bodyParams.add(new BasicNameValuePair("disCode", reqBean.getDisCode() ));
        bodyParams.add(new BasicNameValuePair("townCode", reqBean.getTownCode() ));

        return bodyParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        BasicNetResult rps;
        // The base handling runs first and its return value is dropped, so the result depends only
        // on the bean parsed below.
        super.handleResponse(response);

        try {
            GsDistributionDetailRespBean respBean = GsonHelper.toType(response, GsDistributionDetailRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    rps = new BasicNetResult(true, respBean);
                } else {
                    // A failure result carries no bean, so the server's reply details never reach
                    // the caller.
                    rps = new BasicNetResult(false);
                }
            } else {
                rps = new BasicNetResult(false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // Any exception from converting or checking the bean ends up here as a plain failure.
            rps = new BasicNetResult(false);
        }
        return rps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
