/*
 * Requests the coupon types for the logged-in store. getRequestBody sends the current store ID as
 * storeCode, getUrl appends the coupon-type path to PSC_BASE_SRCSKF_URL, and onNetResponse maps
 * the JSON onto CouponTypeResp. Both callbacks call the superclass first and then return their own
 * BasicNetResult, so a network error and an unparsable reply both end as a plain failed result
 * with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponTypeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 获取优惠券类型
 */
public class CouponTypeTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // The store ID is read from the login manager each time the body is built, so it follows
        // whichever store is logged in when the request is made.
        nvps.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return nvps;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/coupon/getCouponTypeV2.tk").toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, the same value the category and marketing query tasks return.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            // Unlike the category task, no success flag inside the reply is checked: any non-null
            // parse counts as success.
            CouponTypeResp couponTypeResp = GsonHelper.toType(json, CouponTypeResp.class);
            if (couponTypeResp != null) {
                basicNetResult = new BasicNetResult(true, couponTypeResp);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }

        return basicNetResult;
    }
}
