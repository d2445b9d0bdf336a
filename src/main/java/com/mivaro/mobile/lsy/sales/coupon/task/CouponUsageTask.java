/*
 * Requests one page of the coupon list for a store and maps the reply onto CouponUsageModel. The
 * caller stores a CouponUsageRequest through setParams. When the base class builds the body, it
 * reads the store code, page number and page size from that object, so the page requested is
 * whatever the request holds at that moment. The activity keeps one request object and changes its
 * page number between calls, and this task reads those live values rather than copying them.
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
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponUsageTask extends PSCSuningJsonTask {
    private CouponUsageRequest request;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("coupon/getCouponListNoDetail.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairsList = new ArrayList<>();
        // The request must have been set through setParams before the body is built, since each
        // pair calls a getter on it; all three values are passed as strings, for example
        // pageNumber "2" and pageSize "10".
        pairsList.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        pairsList.add(new BasicNameValuePair("pageNumber", request.getPageNumber()));
        pairsList.add(new BasicNameValuePair("pageSize", request.getPageSize()));
        return pairsList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        BasicNetResult basicNetResult = new BasicNetResult(false);
        return basicNetResult;
    }

    public void setParams(CouponUsageRequest request) {
        this.request = request;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            // Success carries the whole CouponUsageModel; a null mapping or an exception during
            // mapping gives a failed result without payload.
            CouponUsageModel usageModel = GsonHelper.toType(jsonObject, CouponUsageModel.class);
            if (usageModel != null ) {
                result = new BasicNetResult(true, usageModel);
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
