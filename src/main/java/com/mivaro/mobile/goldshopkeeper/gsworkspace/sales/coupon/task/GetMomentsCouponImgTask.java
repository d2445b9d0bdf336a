/*
 * Fetches the share-image data for posting a coupon to moments. Apart from the endpoint, it
 * differs from the friends variant only in also sending the send code. The base task builds a POST
 * from getRequestBody and getUrl and passes the reply to onNetResponse or onNetErrorResponse. A
 * result is successful only when the reply parses into NewCouponShareImageResp whose code equals
 * 000000; network errors, other codes and parse failures all give a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.NewCouponShareImageResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.NewCouponShareMomentsReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * -朋友圈
 */
public class GetMomentsCouponImgTask extends GSSuningJsonTask {
    /**
     * Read when the body is built, not at construction, so changes made to this request object
     * before then are what get sent; it must be non-null at that point.
     */
    private NewCouponShareMomentsReq shareMomentsReq;

    public GetMomentsCouponImgTask(NewCouponShareMomentsReq shareMomentsReq) {
        this.shareMomentsReq = shareMomentsReq;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Three fields go out in this order: send code, store code, coupon template id, each taken
        // straight from the request object's getters.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("sendCode", shareMomentsReq.getSendCode()));//发放号
        params.add(new BasicNameValuePair("storeCode", shareMomentsReq.getStoreCode()));//门店号
        params.add(new BasicNameValuePair("couponTemplateId", shareMomentsReq.getCouponTemplateId()));//优惠券模版号
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the shared base URL constant, so the full address
        // changes with that constant.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("coupon/getMomentsCouponInfo.do");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Calls the parent first so its common error handling still runs, then reports plain
        // failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result = null;
        try {
            // If code is null, equals throws inside the try and the catch below turns it into a
            // failed result instead of an exception.
            NewCouponShareImageResp resp = GsonHelper.toType(json, NewCouponShareImageResp.class);
            if (GeneralUtils.isNotNull(resp) && resp.getCode().equals("000000")) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
