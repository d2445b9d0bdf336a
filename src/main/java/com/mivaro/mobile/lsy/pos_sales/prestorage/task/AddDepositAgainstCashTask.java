/*
 * Sends a POST to the preStored/createCouponBuyActivity.tk endpoint under PSC_BASE_SRCSKF_URL,
 * with the caller's content string as the only parameter. A JSON reply arrives in onNetResponse,
 * which converts it to CouponResp and wraps it in a successful BasicNetResult. A network error, a
 * null conversion or an exception thrown during conversion each yield a failed BasicNetResult with
 * no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新增 以充促销 活动
 */
public class AddDepositAgainstCashTask extends PSCSuningJsonTask {

    /**
     * Sent as given under the key "content"; it is not checked or encoded here, so the caller owns
     * its format.
     */
    private String content;

    public AddDepositAgainstCashTask(String content) {
        this.content = content;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("content", this.content));

        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("preStored/createCouponBuyActivity.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // There are three outcomes. A non-null CouponResp gives success carrying it, and a null
        // conversion gives failure. An exception during conversion is printed and also gives
        // failure, so callers never receive the exception.
        try {
            CouponResp couponResp = GsonHelper.toType(json, CouponResp.class);
            if (couponResp != null) {
                return new BasicNetResult(true, couponResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
