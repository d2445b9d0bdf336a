/*
 * Asks the POS backend whether a phone number may receive a given coupon template. It sends the
 * two values as form pairs to the check endpoint. Unlike the bean-based tasks, it reads the raw
 * JSONObject itself in onNetResponse and turns code, msg and data into a BasicNetResult. Network
 * failures become code 22.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description: POS系统后台查询用户优惠券领取信息任务
 */
public class QueryUserCouponsInfoTask extends PSCSuningJsonTask {

    private static final String logTag = "QueryUserCouponsInfoTask";

    private String telephoneNum;
    private String couponTemplateId;

    public QueryUserCouponsInfoTask(String telephoneNum, String couponTemplateId) {
        this.telephoneNum = telephoneNum;
        this.couponTemplateId = couponTemplateId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<NameValuePair>();
        requestBody.add(new BasicNameValuePair("telephoneNum", telephoneNum));
        requestBody.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        SuningLog.e(logTag, "getRequestBody: " + requestBody);
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/checkCouponGetCondition.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent handler runs first, then its result is replaced by code 22 with the error's
        // message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(22,
                error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // optString returns an empty string for a missing key, so absent fields take the
        // non-matching branches below instead of throwing.
        String code = jsonObject.optString("code");
        String msg = jsonObject.optString("msg");
        String data = jsonObject.optString("data");
        // The outcome is picked in two steps. If code is "000000" and data is exactly "false", the
        // result is success. If code is "000000" and data is anything else, such as "true" or
        // missing, the result is 24 with a fixed message. Any other code, such as "E001", gives 23
        // with the server's msg.
        return "000000".equals(code) ?
                !"false".equals(data) ?
                        new BasicNetResult(24,
                                "\u63a5\u53e3\u4e1a\u52a1\u8c03\u7528\u5931\u8d25") :
                        new BasicNetResult(true) :
                new BasicNetResult(23,
                        msg);
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
