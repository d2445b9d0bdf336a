/*
 * Fetches a page of returned-coupon records for a store. It sends the same five parameters as the
 * distribution-record task, but reads them from a RefundCouponRequestBean and uses a different
 * path. The bean comes from the constructor or setParams and is read when getRequestBody runs.
 * Success needs a reply that parses into GetRefundCouponRecordListResp with code "000000"; network
 * errors, other codes and parse failures all give a bare failed result.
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
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetRefundCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.RefundCouponRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取退回券记录
 */
public class GetRefundCouponRecordListTask extends PSCSuningJsonTask {

    /**
     * Holds the paging and filter values; it must be non-null by the time getRequestBody runs.
     */
    private RefundCouponRequestBean requestBean;
    public GetRefundCouponRecordListTask(RefundCouponRequestBean requestBean) {
        this.requestBean=requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // storeCode, pageNum, pageSize, queryType and telephoneNum are copied from the bean
        // unchanged; a null getter value is passed through as-is.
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
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/coupon/getRefundCouponRecordList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        // The network error's message is dropped here, unlike in
        // GetDistributeCouponRecordListTask.
        return new BasicNetResult(false);
    }

    public void setParams(RefundCouponRequestBean requestBean){
        // Only getRequestBody calls made after this see the new bean.
        this.requestBean=requestBean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult mBasicNetResult;
        try {
            GetRefundCouponRecordListResp mGetRefundCouponRecordListResp = GsonHelper.toType(response, GetRefundCouponRecordListResp.class);
            // A reply without a code throws NullPointerException on getCode(); the catch turns it
            // into a failed result.
            if (GeneralUtils.isNotNull(mGetRefundCouponRecordListResp) && mGetRefundCouponRecordListResp.getCode().equals("000000")) {
                mBasicNetResult = new BasicNetResult(true, mGetRefundCouponRecordListResp);
            } else {
                // No code or message is kept, so this looks the same to callers as a parse
                // failure.
                mBasicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBasicNetResult = new BasicNetResult(false);
        }
        return mBasicNetResult;
    }

}
