/*
 * Requests today's coupon income for one store. The store code given to the constructor is the
 * only parameter, and GsonHelper maps the reply to GetCouponTodayIncomeResp. Only a parsed reply
 * whose code is "000000" yields a successful result carrying the bean. Every other outcome,
 * including network errors and parse exceptions, yields a bare failed result with no code or
 * message.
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
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetCouponTodayIncomeResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取本店的今日优惠券收益
 */
public class GetCouponTodayIncomeTask extends PSCSuningJsonTask {

    /**
     * Sent unchanged as the storeCode parameter; nothing here checks it.
     */
    private String storeCode;//门店code
    public GetCouponTodayIncomeTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public int getMethod() {
        // Method code 0, shared with the other list and query tasks here; GetWxacodeTask and
        // MSTReturnCouponTask use 1.
        return 0;
    }

    @Override
    public String getUrl() {
        // The relative path is appended directly to MST_LSY_BASE_URL with no separator added.
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/coupon/getCouponTodayIncome.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        // The network error's detail is discarded; the caller gets only a false flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult mBasicNetResult;
        try {
            GetCouponTodayIncomeResp mGetCouponTodayIncomeResp = GsonHelper.toType(response, GetCouponTodayIncomeResp.class);
            // getCode() is called on the parsed bean, so a reply without a code throws
            // NullPointerException, which the catch below turns into a failed result.
            if (GeneralUtils.isNotNull(mGetCouponTodayIncomeResp) && mGetCouponTodayIncomeResp.getCode().equals("000000")) {
                mBasicNetResult = new BasicNetResult(true, mGetCouponTodayIncomeResp);
            } else {
                mBasicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBasicNetResult = new BasicNetResult(false);
        }
        return mBasicNetResult;
    }

}
