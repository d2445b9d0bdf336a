/*
 * Verifies a subsidy coupon by sending a phone number and a verification code, together with the
 * current store code, to an endpoint under the LSY_BOSS base. The phone number and code come from
 * the constructor. The store code is captured once, when the task object is created. onNetResponse
 * maps a reply that parses into a successful BasicNetResult holding a BaseRespBean, and a null
 * reply or parse failure into a failed one.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 校验补贴券码
 */

public class DouyinVerifyCouponTask extends PSCSuningJsonTask {
    private String phoneNum;
    private String verifyCode;
    /**
     * Evaluated during construction, so a store switch after the task is built is not picked up,
     * and AddressUtil must already return store info at that point.
     */
    private String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();

    public DouyinVerifyCouponTask(String phoneNum, String verifyCode) {
        this.phoneNum = phoneNum;
        this.verifyCode = verifyCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("phoneNum", phoneNum));
        // The constructor's verifyCode is sent under the key "code", not "verifyCode".
        params.add(new BasicNameValuePair("code", verifyCode));
        return params;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/verifyCoupon.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Returns a failed result directly, without passing the error to the superclass handler as
        // the cart tasks in this package do.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        SuningLog.d(this, json == null ? "" : json.toString());
        BasicNetResult result;
        if (null == json) {
            result = new BasicNetResult(false);
        } else {
            try {
                BaseRespBean respBean = JSON.parseObject(json.toString(), BaseRespBean.class);
                // As in CheckActivityRecycleTask, a reply that parses counts as success whatever
                // its code; a null reply or a parse exception yields false with no bean attached.
                result = new BasicNetResult(true, respBean);
            } catch (Exception e) {
                e.printStackTrace();
                result = new BasicNetResult(false);
            }
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
