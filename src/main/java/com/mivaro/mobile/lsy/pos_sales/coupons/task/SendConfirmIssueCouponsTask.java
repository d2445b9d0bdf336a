/*
 * Submits a customer's details and SMS verification code to confirm that a coupon is issued. Every
 * value comes from one SendIssueCouponsParams object except the store code, which is read from
 * MSTLoginManager's selected store at the moment the body is built. handleErrorResponse maps a
 * reply's code and msg to a result by the DAS_COUPON_ prefix rule.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendIssueCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 发送验证信息任务
 */
public class SendConfirmIssueCouponsTask extends NoResultBeanBaseTask {

    private static final String logTag = "SendConfirmIssueCouponsTask";

    private SendIssueCouponsParams params;

    public SendConfirmIssueCouponsTask(SendIssueCouponsParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<NameValuePair>();
        // The store code is looked up on each call, so it follows the store selected at send time
        // rather than when the task was constructed.
        requestBody.add(new BasicNameValuePair("storeCode",
                MSTLoginManager.getSelectStoreInfo().getStoreCode()));
        // params must be non-null here, since every getter is called on it directly; each value is
        // sent as returned.
        requestBody.add(new BasicNameValuePair("telephoneNum", params.getTelephoneNum()));
        requestBody.add(new BasicNameValuePair("couponTemplateId", params.getCouponTemplateId()));
        requestBody.add(new BasicNameValuePair("verifyCode", params.getVerifyCode()));
        requestBody.add(new BasicNameValuePair("surname", params.getSurname()));
        requestBody.add(new BasicNameValuePair("sex", params.getSex()));
        requestBody.add(new BasicNameValuePair("userIntent", params.getUserIntent()));
        requestBody.add(new BasicNameValuePair("couponType", params.getCouponType()));
        // the body carries the SMS verification code, so only its size is logged
        SuningLog.e(logTag, "getRequestBody: " + requestBody.size() + " params");
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/confirmDistributeCoupon.tk";
    }

    @Override
    protected SuningNetResult handleErrorResponse(String code, String msg) {
        // Codes with the DAS_COUPON_ prefix, such as "DAS_COUPON_001", map to 24. Anything else,
        // including a null code, maps to 23. Both keep the server's msg.
        return code != null && code.startsWith("DAS_COUPON_") ?
                new BasicNetResult(24, msg) :
                new BasicNetResult(23, msg);
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
