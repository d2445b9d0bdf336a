/*
 * Fetches the detail of one coupon, keyed by its voucher number, and turns the JSON reply into a
 * result object. A caller sets the voucher number with setParams before the task runs. getUrl and
 * getRequestBody then give the PSCSuningJsonTask base the endpoint and a single voucherNo
 * parameter. The reply reaches onNetResponse, which maps it to a CouponUsageDetailModel. Only a
 * reply whose code is exactly "000000" is wrapped in a successful BasicNetResult; network errors
 * and every other outcome give a false result with no data.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.payment.model.CouponUsageDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponUsageDetailTask extends PSCSuningJsonTask {
    /**
     * Stays null until setParams is called; getRequestBody sends whatever it holds at the moment
     * the body is built.
     */
    private String voucherNo;

    @Override
    public int getMethod() {
        // Returns 0, as CouponUsageTask and PSCUpdateCustPaySuccessTimeTask do; InitPayInfoTask
        // and the complaint submit task return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("coupon/getCouponDetail.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("voucherNo", voucherNo));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, then the error is reduced to a bare false result that
        // carries none of the error details.
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    public void setParams(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult netResult = null;
        try {
            // A null model and any exception thrown while mapping both end in the same false
            // result, so callers only ever see success or failure.
            CouponUsageDetailModel couponUsageDetailModel = GsonHelper.toType(jsonObject, CouponUsageDetailModel.class);
            if (couponUsageDetailModel != null) {
                // The literal comes first, so a model with a null code fails the test instead of
                // throwing.
                if ("000000".equals(couponUsageDetailModel.getCode())) {
                    netResult = new BasicNetResult(true, couponUsageDetailModel);
                }else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
