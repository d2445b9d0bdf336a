/*
 * Fetches the price detail of one goods item for a store and turns the JSON reply into a
 * BasicNetResult. It takes the same bean type and sends the same six keys as
 * DeliveryGoodsDetailRequest, but calls the price endpoint and parses the reply as a price bean.
 * The base task calls getUrl and getRequestBody, then routes the reply to onNetResponse or an
 * error to onNetErrorResponse. Success is reported only when the parsed bean is non-null and its
 * own flag says so.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取连锁商品价格详情
 */

public class DeliveryPriceDetailRequest extends SignedJsonTask {

    private static final String GET_DELIVERY_PRICE_DETAIL = "/price/delivery/getPriceDetail.tk";
    /**
     * Read only in getRequestBody; a null bean makes that method throw NullPointerException.
     */
    private GsDistributionDetailReqBean reqBean;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The reply must be a JSONObject or this cast throws ClassCastException.
        return handleResponse((JSONObject) response);
    }

    public DeliveryPriceDetailRequest(GsDistributionDetailReqBean reqBean) {
        this.reqBean = reqBean;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The slash-led path is joined to the base URL as-is.
        return new StringBuilder(EnvConfig.bossApiSrcskfUrl)
                .append(GET_DELIVERY_PRICE_DETAIL).toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The key order matches DeliveryGoodsDetailRequest, so one bean can drive both the goods
        // and price detail calls.
        List<NameValuePair> bodyParams = new ArrayList<>();
        bodyParams.add(new BasicNameValuePair("storeCode", reqBean.getStoreCode()));
        bodyParams.add(new BasicNameValuePair("cmmdtyCode", reqBean.getCmmdtyCode()));
        bodyParams.add(new BasicNameValuePair("cityCode", reqBean.getCityCode()));
        bodyParams.add(new BasicNameValuePair("addrDetail", reqBean.getAddrDetail()));
        bodyParams.add(new BasicNameValuePair("disCode", reqBean.getDisCode()));
        bodyParams.add(new BasicNameValuePair("townCode", reqBean.getTownCode()));

        return bodyParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        BasicNetResult rps;
        // Called for the base class's handling; its result is not used.
        super.handleResponse(response);

        try {
            // Any exception while converting or checking the price bean is caught below and gives
            // a bare failure.
            GsGetPriceBean respBean = GsonHelper.toType(response, GsGetPriceBean.class);
            if (respBean!=null){
                if (respBean.isSuccess()){
                    rps = new BasicNetResult(true,respBean);
                }else {
                    rps = new BasicNetResult(false);
                }
            }else {
                // A reply that converts to null is treated like a rejected one: failure with no
                // data.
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
        // Errors always end in a bare failure once the base class has handled them.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
