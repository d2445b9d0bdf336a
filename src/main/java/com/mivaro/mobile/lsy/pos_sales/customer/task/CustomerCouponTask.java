/*
 * Requests a customer's coupon list from a fixed endpoint under the base URL, using the caller's
 * parameter list as the request body and method value 0. The JSON reply is mapped to the coupon
 * response bean with the JSON helper. Any non-null bean becomes a successful result, whatever
 * status it reports. A null bean, an exception during conversion or a network error becomes an
 * unsuccessful result, so the caller must still inspect the bean's contents.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerCouponResp;

import java.util.List;

import org.json.JSONObject;

public class CustomerCouponTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    public CustomerCouponTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/getCouponList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error object is handed only to the base class; the returned result carries just the
        // failure flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonStr) {
        super.onNetResponse(jsonStr);
        BasicNetResult netResult;
        try {
            CustomerCouponResp bean = GsonHelper.toType(jsonStr, CustomerCouponResp.class);
            if (bean == null) {
                // bean is null in this branch, so the failed result holds a null payload.
                netResult = new BasicNetResult(false, bean);
            } else {
                netResult = new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
