/*
 * Describes the save-coupon POST: the host from Configs.mHostUrl, a fixed path, and a body made by
 * serializing the CouponSaveParam with JsonUtil. setSaveCouponParams has to be called before the
 * post, because getPostJSON reads the field only when the body is built.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.CouponSaveParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class CouponSaveRequest extends JSONRequest {

    private CouponSaveParam couponSaveParam;


    public CouponSaveRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Null here; all data travels in the JSON body.
        return null;
    }

    @Override
    public String getAction() {
        return "/gathershop/usercoupon/saveUserCoupon.do";
    }

    public void setSaveCouponParams(CouponSaveParam params) {
        this.couponSaveParam = params;
    }

    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(couponSaveParam);
    }

}
