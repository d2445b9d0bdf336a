/*
 * Fetches coupon share information for one store and coupon template through a POST with a
 * name-value body, then turns the JSON reply into a result for the caller. The request object
 * passed to the constructor supplies both body values, so it has to be non-null by the time the
 * body is built. A reply succeeds only when it parses into a response whose code equals "000000".
 * A network error, a parse exception or any other code gives a failed result with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.share.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.NewCouponShareImageResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.NewCouponShareMomentsReq;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetFriendsCouponImgTask extends PSCSuningJsonTask {
    /**
     * Read only in getRequestBody, where its store code and coupon template id are sent as they
     * are.
     */
    private NewCouponShareMomentsReq shareMomentsRequest;

    public GetFriendsCouponImgTask(NewCouponShareMomentsReq shareMomentsRequest) {
        this.shareMomentsRequest = shareMomentsRequest;
    }
    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("storeCode",shareMomentsRequest.getStoreCode()));
        nvps.add(new BasicNameValuePair("couponTemplateId",shareMomentsRequest.getCouponTemplateId()));
        return nvps;
    }

    @Override
    public String getUrl() {
        // Built fresh on every call by appending a fixed endpoint path to the shared base URL.
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("coupon/getFriendCouponInfo.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent handler runs first, and the failed result is returned whatever it did.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            NewCouponShareImageResp response = GsonHelper.toType(json, NewCouponShareImageResp.class);
            // A parsed response with a null code throws here and is caught below, so it also ends
            // as a failed result.
            if (GeneralUtils.isNotNull(response) && response.getCode().equals("000000")) {
                // On success the parsed response object becomes the result's payload for the
                // caller to read.
                return new BasicNetResult(true, response);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
