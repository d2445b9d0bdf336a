/*
 * Fetches coupon information for sharing to Moments, using a NewCouponShareMomentsReq given at
 * construction. Three of its fields become form pairs each time the body is built. Response
 * parsing is inherited from LsySuningJsonTask, typed with NewCouponShareImageResp. Only transport
 * errors are handled here, always as a plain failure.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.NewCouponShareImageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.NewCouponShareMomentsReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取朋友圈优惠券信息
 */
public class GetMomentsCouponImgTask extends LsySuningJsonTask<NewCouponShareImageResp> {

    /**
     * This object is read each time getRequestBody runs, so changes made to it after construction
     * but before sending are included. A null request makes building the body throw.
     */
    private NewCouponShareMomentsReq request;

    public GetMomentsCouponImgTask(NewCouponShareMomentsReq request) {
        this.request = request;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("sendCode", request.getSendCode()));
        nameValuePairs.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("couponTemplateId", request.getCouponTemplateId()));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL);
        strBuffer.append("coupon/getMomentsCouponInfo.do");
        String url = strBuffer.toString();
        return url;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult res = new BasicNetResult(false);
        return res;
    }
}
