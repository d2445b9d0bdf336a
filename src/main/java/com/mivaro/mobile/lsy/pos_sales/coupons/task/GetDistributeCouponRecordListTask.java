/*
 * Fetches a page of coupon-distribution records for a store. The paging and filter values come
 * from a DistributeCouponRecordRequestBean, which setParams can replace; getRequestBody reads the
 * current bean each time it runs. A reply is accepted only when GsonHelper parses it into
 * GetDistributeCouponRecordListResp and its code is "000000". Unlike the refund-record task, a
 * network error here keeps the error's message.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.DistributeCouponRecordRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetDistributeCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取发放优惠券记录
 */
public class GetDistributeCouponRecordListTask extends PSCSuningJsonTask {

    /**
     * Read only inside getRequestBody, so whichever bean was last set by the constructor or
     * setParams decides the parameters.
     */
    private DistributeCouponRecordRequestBean requestBean;

    public GetDistributeCouponRecordListTask(DistributeCouponRecordRequestBean requestBean) {
        this.requestBean=requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // All five values are copied from the bean without checks, in this order; a null bean
        // throws NullPointerException here.
        params.add(new BasicNameValuePair("storeCode", requestBean.getStoreCode()));
        params.add(new BasicNameValuePair("pageNum", requestBean.getPageNum()));
        params.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        params.add(new BasicNameValuePair("queryType", requestBean.getQueryType()));
        params.add(new BasicNameValuePair("telephoneNum", requestBean.getTelephoneNum()));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/coupon/getDistributeCouponRecordList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        // The result carries the network error's message, not a false flag as in
        // GetRefundCouponRecordListTask.
        return new BasicNetResult(volleyError.getMessage());
    }

    public void  setParams(DistributeCouponRecordRequestBean requestBean){
        // Replaces the whole bean; only getRequestBody calls made after this see the new values.
        this.requestBean=requestBean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult mBasicNetResult;
        try {
            GetDistributeCouponRecordListResp mGetDistributeCouponRecordListResp = GsonHelper.toType(response, GetDistributeCouponRecordListResp.class);
            // A parsed reply with no code throws NullPointerException on getCode(); the catch
            // turns it into a failed result.
            if (GeneralUtils.isNotNull(mGetDistributeCouponRecordListResp) && mGetDistributeCouponRecordListResp.getCode().equals("000000")) {
                mBasicNetResult = new BasicNetResult(true, mGetDistributeCouponRecordListResp);
            } else {
                // A server-side failure carries no code or message, so callers cannot tell it
                // apart from a parse failure.
                mBasicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBasicNetResult = new BasicNetResult(false);
        }
        return mBasicNetResult;
    }

}
