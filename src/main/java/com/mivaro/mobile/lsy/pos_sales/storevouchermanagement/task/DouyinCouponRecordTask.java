/*
 * Fetches one page of coupon use records for the current store, filtered by coupon status and a
 * mobile number. The constructor stores the filters, the page number as text and a fixed page size
 * of 20. getRequestBody sends them as five name-value pairs to the use-record endpoint.
 * onNetResponse parses the reply into the record response bean. A missing reply, a parse exception
 * or a network error becomes a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc: 查询券使用记录
 *
 */
public class DouyinCouponRecordTask extends PSCSuningJsonTask {

    private String couponStatus;
    private String pageNum;
    private String pageSize;
    private String storeCode;
    private String mobileNum;

    /**
     * The argument order is status, mobile number, page, but the mobile number is added last to
     * the request list.
     */
    public DouyinCouponRecordTask(String couponStatus, String mobileNum, int pageNum) {
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.couponStatus = couponStatus;
        this.pageNum = String.valueOf(pageNum);
        // The page size is a constant, so callers cannot change it; for page 3 the request carries
        // pageNum=3 and pageSize=20.
        this.pageSize = "20";
        this.mobileNum = mobileNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("couponStatus", couponStatus));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        // The mobile number is sent as given, with no check or trimming here.
        params.add(new BasicNameValuePair("mobileNum", mobileNum));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/queryCouponUseRecordList.tk");
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Logs the raw reply, or an empty string when it is missing, before the null check.
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);

        }
        try {
            // Only a successful parse gives the true flag. The exception path prints a stack trace
            // and reaches the false result.
            DouyinCouponRecordResp respBody =
                    JSON.parseObject(jsonObject.toString(), DouyinCouponRecordResp.class);
            return new BasicNetResult(true, respBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
