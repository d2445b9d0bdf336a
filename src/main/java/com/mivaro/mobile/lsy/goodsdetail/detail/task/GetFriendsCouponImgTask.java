/*
 * Requests the coupon data for sharing one coupon template to friends. The constructor keeps a
 * NewCouponShareMomentsReq, getRequestBody reads its store code and coupon template ID, and getUrl
 * joins a separate base URL constant with coupon/getFriendCouponInfo.do. The class declares no
 * onNetResponse, so handling of a successful reply is left to LsySuningJsonTask, with
 * NewCouponShareImageResp as its type argument.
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

public class GetFriendsCouponImgTask extends LsySuningJsonTask<NewCouponShareImageResp>{
    private NewCouponShareMomentsReq shareReq;

    /**
     * The request object is read only when the body is built. It must be non-null at that point,
     * and any changes made to it before then are what gets sent.
     */
    public GetFriendsCouponImgTask(NewCouponShareMomentsReq shareReq) {
        this.shareReq = shareReq;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // 参数
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("storeCode",shareReq.getStoreCode()));
        parameter.add(new BasicNameValuePair("couponTemplateId",shareReq.getCouponTemplateId()));
        return parameter;
    }

    @Override
    public String getUrl() {
        // 接口地址
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.MST_SDIPWD_BASE_URL)
                .append("coupon/getFriendCouponInfo.do");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors end as a plain false result after the base handler runs.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
