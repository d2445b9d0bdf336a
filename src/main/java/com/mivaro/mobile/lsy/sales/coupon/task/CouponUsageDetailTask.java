/*
 * Fetches the details of one voucher from the coupon detail endpoint and turns the JSON reply into
 * a result object. A caller sets the voucher number with setParams. The networking base class then
 * reads getMethod, getUrl and getRequestBody to send the request. It hands the reply to
 * onNetResponse or a failure to onNetErrorResponse, and both paths end in a BasicNetResult whose
 * first argument marks success.
 */
package com.mivaro.mobile.lsy.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponUsageDetailTask extends PSCSuningJsonTask{
    private String voucherNo;
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The endpoint is the shared base URL constant followed by a fixed relative path, so
        // changing that constant moves all three coupon tasks at once.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("coupon/getCouponDetail.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairsList = new ArrayList<>();
        // voucherNo is read only when the body is built, so setParams has to be called before the
        // task runs; otherwise the pair carries null.
        pairsList.add(new BasicNameValuePair("voucherNo",voucherNo));
        return pairsList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        BasicNetResult basicNetResult = new BasicNetResult(false);
        return basicNetResult;
    }

    public void setParams(String voucherNo) {
        this.voucherNo = voucherNo;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            // A reply that maps to null and an exception thrown while mapping both yield a failed
            // result, so success always carries a non-null CouponUsageDetailModel.
            CouponUsageDetailModel detailModel = GsonHelper.toType(jsonObject, CouponUsageDetailModel.class);
            if (detailModel != null ) {
                result = new BasicNetResult(true, detailModel);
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
