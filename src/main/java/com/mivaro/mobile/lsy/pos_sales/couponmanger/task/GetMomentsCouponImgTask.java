/*
 * Requests the image and text used when sharing a coupon to moments. The constructor's
 * NewCouponShareMomentsReq supplies sendCode, storeCode and couponTemplateId when the body is
 * built, so it must be non-null and filled in before the task runs. The reply is parsed into
 * NewCouponShareImageResp and succeeds only when its code equals "000000". Unlike the friend-share
 * task, a non-success reply keeps its parsed data on the failed result.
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
 * Description:请求分享到空间-卡券图片及文本接口
 */

public class GetMomentsCouponImgTask extends PSCSuningJsonTask {

    /**
     * Held by reference and read only in getRequestBody, so later changes to it before sending are
     * reflected in the body.
     */
    private NewCouponShareMomentsReq shareReq;

    public GetMomentsCouponImgTask(NewCouponShareMomentsReq req) {
        this.shareReq = req;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // sendCode is sent first, ahead of the two fields shared with the friend-share request;
        // only this task sends it.
        nvps.add(new BasicNameValuePair("sendCode", shareReq.getSendCode()));
        nvps.add(new BasicNameValuePair("storeCode", shareReq.getStoreCode()));
        //模板ID
        nvps.add(new BasicNameValuePair("couponTemplateId", shareReq.getCouponTemplateId()));
        return nvps;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("coupon/getMomentsCouponInfo.do").
                toString();

    }

    @Override
    public int getMethod() {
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
            if (GeneralUtils.isNotNull(imageData) && imageData.getCode().equals("000000")) {
                result = new BasicNetResult(true, imageData);
            } else {
                // On a non-success code the parsed response is still attached to the failed
                // result, so a caller can read its fields; imageData may be null here when parsing
                // returned nothing.
                result = new BasicNetResult(false, imageData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception leaves no usable data, so this failure carries none.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
