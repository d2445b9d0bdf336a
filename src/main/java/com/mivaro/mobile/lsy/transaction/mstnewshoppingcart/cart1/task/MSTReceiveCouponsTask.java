/*
 * Sends a receive-coupon request to a cart endpoint under PSC_BASE_CART_URL and maps the reply to
 * a pass or fail result carrying MSTReceiveCouponsResp. It extends the generic base task without a
 * type argument and overrides the reply handling itself. The position is only stored on the task
 * and read back through getPosition; it is never sent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTReceiveCouponsResp;

import java.util.List;

import org.json.JSONObject;

public class MSTReceiveCouponsTask extends LsySuningJsonTask {
    /**
     * Null until setParams runs; the caller's list is kept by reference.
     */
    private List<NameValuePair> params;

    /**
     * 领券后，修改view的position
     */
    private int position;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The relative path is appended with no separator, so the base constant must supply one.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append("cart1/v1/receiveCoupon.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base class's error handling, the caller gets false with no bean.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        MSTReceiveCouponsResp response = null;
        try {
            response = GsonHelper.toType(jsonObject, MSTReceiveCouponsResp.class);
            BasicNetResult responseResult = null;
            // True only for a non-null bean with the exact code "000000". Otherwise the parsed
            // bean, if any, is returned flagged false.
            if (response != null && "000000".equals(response.getCode())) {
                responseResult = new BasicNetResult(true, response);
            } else {
                responseResult = new BasicNetResult(false, response);
            }
            return responseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws; the stack trace is printed.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * No range check is made; any int, negative ones included, is stored as given.
     */
    public void setPosition(int position) {
        this.position = position;
    }

}
