/*
 * Sends a coupon's settings to the server, either creating a new coupon or updating an existing
 * one. The constructor stores the bean. getUrl and getRequestBody both read the bean when they are
 * called, and both make the same check on couponTemplateId, so the endpoint and the body always
 * agree. The body is a fixed set of fields plus extra ones chosen by validateType and couponType.
 * A reply is parsed into GSCouponResp and wrapped as a successful result, while a parse failure or
 * a network error gives an unsuccessful one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSCouponAddTask extends GSSuningJsonTask {
    /**
     * Read on every getRequestBody and getUrl call, so changes made to the bean after construction
     * still reach the request.
     */
    private GSCouponBean couponBean;

    public GSCouponAddTask(GSCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // A missing or empty template id means a new coupon, so the key is left out and getUrl
        // picks the create endpoint.
        if(GeneralUtils.isNotNullOrZeroLenght(couponBean.getCouponTemplateId())){
            params.add(new BasicNameValuePair("couponTemplateId", couponBean.getCouponTemplateId()));
        }
        params.add(new BasicNameValuePair("storeCode", couponBean.getStoreCode()));
        params.add(new BasicNameValuePair("couponType", couponBean.getCouponType()));
        params.add(new BasicNameValuePair("couponTitle", couponBean.getCouponTitle()));
        params.add(new BasicNameValuePair("couponCount", couponBean.getCouponCount()));
        params.add(new BasicNameValuePair("validateType", couponBean.getValidateType()));
        // The literal is compared first, so a null validateType does not throw. Any value other
        // than "1" or "2" adds neither the time window nor the day count.
        if ("1".equals(couponBean.getValidateType())){//固定有效时间
            params.add(new BasicNameValuePair("useStartTime", couponBean.getUseStartTime()));
            params.add(new BasicNameValuePair("useEndTime", couponBean.getUseEndTime()));
        }else if ("2".equals(couponBean.getValidateType())){//按天
            params.add(new BasicNameValuePair("validateDays", couponBean.getValidateDays()));
        }
        params.add(new BasicNameValuePair("getStartTime", couponBean.getGetStartTime()));
        params.add(new BasicNameValuePair("getEndTime", couponBean.getGetEndTime()));
        params.add(new BasicNameValuePair("valueConfirm", couponBean.getValueConfirm()));
        // Extra amount fields depend on couponType. "4" adds couponValueMax only when valueConfirm
        // is "0". "2" and "5" add couponLimitValue. "1" adds couponPreValue and couponLimitValue,
        // and any other type adds none. For example, type "1" with validateType "2" sends
        // validateDays, couponPreValue and couponLimitValue, but no useStartTime or useEndTime.
        if ("4".equals(couponBean.getCouponType())){
            if ("0".equals(couponBean.getValueConfirm())){
                params.add(new BasicNameValuePair("couponValueMax", couponBean.getCouponValueMax()));
            }
        }else if("2".equals(couponBean.getCouponType()) || "5".equals(couponBean.getCouponType())){
            params.add(new BasicNameValuePair("couponLimitValue", couponBean.getCouponLimitValue()));
        }else if("1".equals(couponBean.getCouponType())){
            params.add(new BasicNameValuePair("couponPreValue", couponBean.getCouponPreValue()));
            params.add(new BasicNameValuePair("couponLimitValue", couponBean.getCouponLimitValue()));
        }
        params.add(new BasicNameValuePair("couponValue", couponBean.getCouponValue()));
        params.add(new BasicNameValuePair("couponSuperPosition", couponBean.getCouponSuperPosition()));//是否叠加
        params.add(new BasicNameValuePair("limitNum", couponBean.getLimitNum()));
        params.add(new BasicNameValuePair("couponScope", couponBean.getCouponScope()));
        params.add(new BasicNameValuePair("activityId", couponBean.getActivityId()));
        params.add(new BasicNameValuePair("goodsRangeType", couponBean.getGoodsRangeType()));
        params.add(new BasicNameValuePair("goodsArr", couponBean.getGoodsArr()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // This is the same test as in getRequestBody, so a bean with a template id goes to the
        // update endpoint with that id in its body.
        if(GeneralUtils.isNotNullOrZeroLenght(couponBean.getCouponTemplateId())){
            url.append("activity/coupon/updateCoupon.tk");
        }else {
            url.append("activity/coupon/createCoupon.tk");
        }
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 1, as the delete and take-offline tasks do, while the lookup tasks here return
        // 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // A null parse result and any exception both end as an unsuccessful result, and the
            // exception is only printed.
            GSCouponResp resp = GsonHelper.toType(json, GSCouponResp.class);
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
