/*
 * Describes the HTTP call for the non-account coupon query. The host comes from Configs.mHostUrl
 * and the path from getAction, and the body is the stored NonAccCouponParam serialized to JSON.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.NonAccCouponParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class NonAccCouponRequest extends JSONRequest {

    private NonAccCouponParam param;

    /**
     * 构造函数
     *
     * @param listener
     */
    public NonAccCouponRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // Serializes whatever param holds at send time, so setNonAccCouponParams must run before
        // httpPost.
        return JsonUtil.serialize(param);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setNonAccCouponParams(NonAccCouponParam params) {
        param = params;
    }

    @Override
    public String getAction() {
        return "/gathershop/usercoupon/gatherShopQueryNonAccCoupon.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Supplies no name-value pairs, so the request content comes from getPostJSON.
        return null;
    }
}
