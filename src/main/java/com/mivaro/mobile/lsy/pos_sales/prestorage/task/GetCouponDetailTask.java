/*
 * Looks up the coupons that can be returned for a scanned coupon number, with a GET to
 * preStored/getCanReturnCouponsByQRCode.tk. The reply is mapped to ScanRefundCouponResp. The body
 * pairs the caller's couponNo with the current store code. Network errors, a null conversion and
 * conversion exceptions each yield a failed result carrying no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.ScanRefundCouponResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询充值卡 卡券详情Task
 */
public class GetCouponDetailTask extends PSCSuningJsonTask {

    /**
     * Sent as given under the key "couponNo"; it is not checked before the request is built.
     */
    private String couponNo;

    public GetCouponDetailTask(String couponNo) {
        this.couponNo = couponNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("couponNo", this.couponNo));
        // Unlike the sibling tasks, this one takes the store code from AddressUtil's current store
        // info rather than from BaseLoginManager. The value is read each time the body is built.
        nameValuePairs.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("preStored/getCanReturnCouponsByQRCode.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // Only a non-null ScanRefundCouponResp produces success. A null result or a caught
        // exception falls through to a failed result.
        try {
            ScanRefundCouponResp refundCouponResp = GsonHelper.toType(json, ScanRefundCouponResp.class);
            if (refundCouponResp != null) {
                return new BasicNetResult(true, refundCouponResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
