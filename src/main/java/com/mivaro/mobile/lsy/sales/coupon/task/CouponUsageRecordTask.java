/*
 * Queries the usage records of one voucher, filtered by a status value, and maps the JSON reply
 * onto CouponUsageRecordBean. Unlike the detail task, both parameters come through the
 * constructor, so an instance is bound to one voucher and status for its life. The base class
 * builds the request from getUrl and getRequestBody. It routes the reply to onNetResponse, and a
 * network failure to onNetErrorResponse, which reports a failed result after the parent has
 * handled the error.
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
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponUsageRecordTask extends PSCSuningJsonTask{
    private String voucherNo;
    private String status;
    public CouponUsageRecordTask(String voucherNo,String status) {
        this.voucherNo = voucherNo;
        this.status = status;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("coupon/queryCouponDetail.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Two form pairs are sent, voucherNo then status, both exactly as given to the
        // constructor.
        List<NameValuePair> pairsList = new ArrayList<>();
        pairsList.add(new BasicNameValuePair("voucherNo",voucherNo));
        pairsList.add(new BasicNameValuePair("status",status));
        return pairsList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        BasicNetResult basicNetResult = new BasicNetResult(false);
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            // A null from the mapper and any exception during mapping are treated alike: a failed
            // result with no payload, while a parsed bean is returned as the success payload.
            CouponUsageRecordBean recordBean = GsonHelper.toType(jsonObject, CouponUsageRecordBean.class);
            if (recordBean != null ) {
                result = new BasicNetResult(true, recordBean);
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
