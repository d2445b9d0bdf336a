/*
 * Requests the detail and statistics of one coupon activity for the current store. The constructor
 * fixes the store code and activity id, and getRequestBody sends both as name-value pairs.
 * onNetResponse maps the reply onto the detail response bean. A null reply, a mapping exception or
 * a transport error each produce a BasicNetResult flagged false, with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc: 查询优惠券详情和活动统计
 *
 */
public class DouyinCouponDetailTask extends PSCSuningJsonTask {

    private String couponTemplateId;//活动id
    private String storeCode;

    public DouyinCouponDetailTask(String activityId) {
        // Taken from the current store when the task is built, not when it is sent.
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.couponTemplateId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The activity id travels under the name couponTemplateId rather than activityId.
        params.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/queryCouponDetailAndStatistics.tk");
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Logging happens before the null check, so a missing reply shows in the log as an empty
        // string.
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);

        }
        try {
            // The true flag means only that the reply parsed. Any status carried inside the bean
            // is left for the caller to inspect.
            DouyinCouponDetailResp respBody =
                    JSON.parseObject(jsonObject.toString(), DouyinCouponDetailResp.class);
            return new BasicNetResult(true, respBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
