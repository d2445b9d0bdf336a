/*
 * Redeems a coupon code for a customer's phone number at the current store. The constructor
 * records the store code, the phone number and the code, and the framework sends them to the
 * verify endpoint. onNetResponse maps the reply onto the generic BaseRespBean. A true flag means
 * only that the reply parsed, and whether the redemption succeeded must be read from the bean.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task;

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
 * desc: 核销优惠券
 *
 */
public class DouyinVerifyCouponTask extends PSCSuningJsonTask {

    private String code;//券码
    private String phoneNum;//手机号
    private String storeCode;

    /**
     * The phone number is the first argument, but it is sent after the store code and before the
     * coupon code.
     */
    public DouyinVerifyCouponTask(String phoneNum, String code) {
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.phoneNum = phoneNum;
        this.code = code;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("phoneNum", phoneNum));
        // The coupon code is sent unchanged, with no format or length check before the request.
        params.add(new BasicNameValuePair("code", code));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/verifyCoupon.tk");
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error gives a false result with no bean. By the result alone, the caller
        // cannot tell a transport failure from an unparseable or missing reply.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);

        }
        try {
            // A parse exception is printed and falls through to the false result below.
            BaseRespBean respBody =
                    JSON.parseObject(jsonObject.toString(), BaseRespBean.class);
            return new BasicNetResult(true, respBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
