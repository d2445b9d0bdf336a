/*
 * Checks whether coupons can be used by sending a whole ValidateCouponsParams object as one JSON
 * string. CouponsJsonTask parses the reply into ValidateCouponsResult.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 校验优惠券是否可用任务
 */
public class ValidateCouponsTask extends CouponsJsonTask<ValidateCouponsResult> {

    private ValidateCouponsParams params;

    public ValidateCouponsTask(ValidateCouponsParams params) {
        this.params = params;
    }

    @Override
    protected Class<ValidateCouponsResult> getJsonBeanClass() {
        return ValidateCouponsResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // Unlike the other tasks, the fields are not sent one per pair. Gson serializes all of
        // params into the single content value, so a field added to ValidateCouponsParams is sent
        // without any change here. A null params becomes the JSON text null.
        requestBody.add(new BasicNameValuePair("content", new Gson().toJson(params)));
        SuningLog.e("ValidateCouponsTask", "getRequestBody: " + requestBody);
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/checkCouponCanBeUsed.tk";
    }

    @Override
    protected BasicNetResult handleErrorResponse(ValidateCouponsResult errorBean) {
        // A failure maps to 23 with the reply bean's msg text.
        return new BasicNetResult(23,
                errorBean.getMsg());
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
