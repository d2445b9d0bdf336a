/*
 * Defines the account-coupon query call. The host comes from Configs.mHostUrl and the path from
 * getAction, and the body is the stored QueryAccCouponParam serialized to JSON.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryAccCouponParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class QueryAccCouponRequest extends JSONRequest {

    private QueryAccCouponParam accCouponParam;

    public QueryAccCouponRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // Reads accCouponParam at send time, so setQueryAccCouponParams has to be called before
        // the request is posted.
        return JsonUtil.serialize(accCouponParam);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setQueryAccCouponParams(QueryAccCouponParam params) {
        this.accCouponParam = params;
    }

    @Override
    public String getAction() {
        return "/gathershop/usercoupon/gatherShopQueryAccCoupon.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns no form pairs, which leaves the JSON body as the request content.
        return null;
    }
}
