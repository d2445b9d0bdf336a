/*
 * Queries the coupon list endpoint under EnvConfig.MEMBER_HOST with whatever parameters the caller
 * supplies through setRequestParams; the class builds no parameters itself. handleResponse parses
 * the reply into a GSCouponResp. It reports success, carrying that bean, only when the bean is
 * non-null and isSuccess is true. Parse exceptions, unsuccessful replies and network errors all
 * give a failed BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;

import java.util.List;

import org.json.JSONObject;

/**
 * @category 券列表查询
 */

public class CouponListRequest extends SignedJsonTask {

    /**
     * Caller-built body; it stays null until setRequestParams is called.
     */
    private List<NameValuePair> requestParams;

    public void setRequestParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(EnvConfig.MEMBER_HOST);
        urlBuffer.append("/activity/coupon/getCouponListByStoreCode.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The stored list is returned as is, not copied, so changes the caller makes to it after
        // setRequestParams still show up in the body, and a task sent without calling the setter
        // has a null body.
        List<NameValuePair> params = requestParams;
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        BasicNetResult result;
        try {
            GSCouponResp resp = GsonHelper.toType(object, GSCouponResp.class);
            if (resp != null) {
                if (resp.isSuccess()) {
                    result = new BasicNetResult(true, resp);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
