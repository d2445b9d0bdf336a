/*
 * Requests an SMS verification code for one phone number. The body is a single telephoneNum pair
 * sent to the send-code endpoint, and error codes are sorted by the same DAS_COUPON_ prefix rule
 * as SendConfirmIssueCouponsTask.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 发送验证码任务
 */
public class SendValidateCodeTask extends NoResultBeanBaseTask {

    private static final String logTag = "SendValidateCodeTask";

    private String telephoneNum;

    public SendValidateCodeTask(String telephoneNum) {
        this.telephoneNum = telephoneNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<NameValuePair>();
        requestBody.add(new BasicNameValuePair("telephoneNum", telephoneNum));
        SuningLog.e(logTag, "getRequestBody: " + requestBody);
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/sendValidateCode.tk";
    }

    @Override
    protected SuningNetResult handleErrorResponse(String code, String msg) {
        // The null check stops startsWith from running on a null code, which then lands in 23;
        // only prefixed codes give 24.
        return code != null && code.startsWith("DAS_COUPON_") ?
                new BasicNetResult(24, msg) :
                new BasicNetResult(23, msg);
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
