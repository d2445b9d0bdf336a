/*
 * Sends a request that deletes one coupon template: the constructor keeps the parameter bean, and
 * getUrl and getRequestBody build the address under EnvConfig.MEMBER_HOST and a single
 * couponTemplateId field from it. The two response callbacks turn the outcome into a
 * BasicNetResult. A reply counts as success only when it parses into a BaseRespBean whose
 * isSuccess is true, and that bean is then carried in the result. Parse failures, unsuccessful
 * replies and network errors all yield a plain failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @category 删除模板
 */

public class CouponDeleteRequest extends SignedJsonTask {

    /**
     * Holds the template to delete; getRequestBody reads it, so it must not be null when the body
     * is built.
     */
    private GSCouponDeleteParam deleteParam;

    public CouponDeleteRequest(GSCouponDeleteParam deleteParam) {
        this.deleteParam = deleteParam;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(EnvConfig.MEMBER_HOST);
        urlBuffer.append("/activity/coupon/deleteCoupon.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("couponTemplateId", String.valueOf(deleteParam.getCouponTemplateId())));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        // Calls the superclass first; its return value is discarded and replaced by the result
        // built below.
        super.handleResponse(object);
        BasicNetResult result;
        try {
            BaseRespBean resp = GsonHelper.toType(object, BaseRespBean.class);
            if (resp != null) {
                if (resp.isSuccess()) {
                    result = new BasicNetResult(true, resp);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
