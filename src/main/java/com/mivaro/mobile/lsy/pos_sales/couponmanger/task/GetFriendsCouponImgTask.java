/*
 * Requests the image and text used when sharing a coupon with a friend. The
 * NewCouponShareMomentsReq given to the constructor supplies storeCode and couponTemplateId when
 * the body is built, so it must be non-null and filled in before the task runs. The reply is
 * parsed into NewCouponShareImageResp and counts as success only when its code equals "000000". On
 * any other code the parsed data is discarded, whereas the moments variant keeps it.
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
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.NewCouponShareImageResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.NewCouponShareMomentsReq;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:请求分享给好友-卡券图片及文本接口
 */

public class GetFriendsCouponImgTask extends PSCSuningJsonTask {

    /**
     * Held by reference and read only in getRequestBody, so changes made to it before the request
     * is sent still reach the server.
     */
    private NewCouponShareMomentsReq shareReq;

    public GetFriendsCouponImgTask(NewCouponShareMomentsReq req) {
        this.shareReq = req;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // Unlike GetMomentsCouponImgTask, no sendCode is sent, although the same request type
        // carries one.
        nvps.add(new BasicNameValuePair("storeCode", shareReq.getStoreCode()));
        //模板ID
        nvps.add(new BasicNameValuePair("couponTemplateId", shareReq.getCouponTemplateId()));
        return nvps;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("coupon/getFriendCouponInfo.do").
                toString();

    }

    @Override
    public int getMethod() {
        // Method code 1, shared with the other share tasks; the category and coupon-type tasks use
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
        BasicNetResult result;
        try {
            NewCouponShareImageResp imageData = GsonHelper.toType(json, NewCouponShareImageResp.class);
            // If the parsed code is null, equals throws and the catch below reports failure; a
            // non-null code other than "000000" fails without an exception.
            if (GeneralUtils.isNotNull(imageData) && imageData.getCode().equals("000000")) {
                result = new BasicNetResult(true, imageData);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
