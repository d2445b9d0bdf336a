/*
 * Loads one page of coupon activities for the current store, filtered by a status value from the
 * caller. Construction captures the store code, the status and the page number, and the page size
 * is always 20. The framework builds the request from getRequestBody and getUrl. onNetResponse
 * wraps the parsed list bean in a successful BasicNetResult. A missing reply, a parse exception or
 * a network error gives a failed result.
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
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc: 查询券列表
 *
 */
public class DouyinCouponListTask extends PSCSuningJsonTask {

    private String couponStatus;
    private String pageNum;
    private String pageSize;
    private String storeCode;
    private String rebateFlag;

    public DouyinCouponListTask(String couponStatus, int pageNum) {
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.couponStatus = couponStatus;
        // There is no setter, so each page needs a new task; page 1 is sent as pageNum=1.
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "20";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The status is passed through as given, with no check or mapping here.
        params.add(new BasicNameValuePair("couponStatus", couponStatus));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {
        // Uses the same LSY_BOSS base as the other activity queries, with the activity-list path.
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/queryActivityList.tk");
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
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);

        }
        try {
            // Mapping failures are caught and printed, then reach the shared failure return, so no
            // exception gets to the caller.
            DouyinCouponListResp respBody =
                    JSON.parseObject(jsonObject.toString(), DouyinCouponListResp.class);
            return new BasicNetResult(true, respBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
