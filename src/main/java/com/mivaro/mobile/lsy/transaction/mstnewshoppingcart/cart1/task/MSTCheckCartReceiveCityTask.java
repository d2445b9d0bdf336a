/*
 * Asks the server whether a receiving city is supported for the current cart, using the
 * checkCartReceiveCity endpoint. The caller passes only a city code through setParams.
 * getRequestBody then adds the cart code and store ID, which it reads from MSTCommonUtil at the
 * moment the body is built, so those two values reflect the shared state at send time rather than
 * when setParams was called. The reply is parsed into CheckCartReceiveCityBean and succeeds only
 * with code "000000"; other codes fail with the bean attached.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.CheckCartReceiveCityBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：检查城市是否支持
 */
public class MSTCheckCartReceiveCityTask extends PSCSuningJsonTask {

    /**
     * Null until setParams runs, and sent as the "cityCode" field.
     */
    private String cityCode;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, so building the body more than once never adds
        // duplicate pairs.
        List<NameValuePair> requestParams = new ArrayList<>();
        // The cart code and store ID come from shared utility state rather than from this task, so
        // they must already be set before the request is sent.
        requestParams.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        requestParams.add(new BasicNameValuePair("cityCode", cityCode));
        requestParams.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-cart/address/checkCartReceiveCity.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    /**
     * Only the city is stored here; the other two fields are read later, in getRequestBody.
     */
    public void setParams(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            CheckCartReceiveCityBean baseRespBean = GsonHelper.toType(jsonObject, CheckCartReceiveCityBean.class);
            if ((baseRespBean != null && "000000".equals(baseRespBean.getCode()))) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            // A parse exception is printed and returned as a failed result with no bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;

    }
}
