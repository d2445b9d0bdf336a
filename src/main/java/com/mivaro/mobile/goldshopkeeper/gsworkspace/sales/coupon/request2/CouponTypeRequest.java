/*
 * Fetches the available coupon types from a fixed path under EnvConfig.MEMBER_HOST with an empty
 * parameter list, so the task needs no constructor arguments or setup. handleResponse parses the
 * reply into a GSCouponTypeResp and returns a successful BasicNetResult carrying it only when the
 * bean is non-null and isSuccess is true. A failed flag, a null parse or an exception yields a
 * failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponTypeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @category 券类型
 */

public class CouponTypeRequest extends SignedJsonTask {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(EnvConfig.MEMBER_HOST);
        urlBuffer.append("/activity/coupon/getCouponType.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // An empty list rather than null is returned, so the body is present but has no fields.
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        BasicNetResult result;
        try {
            GSCouponTypeResp resp = GsonHelper.toType(object, GSCouponTypeResp.class);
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
        // Network errors are passed to the superclass and then always reported as a failed result
        // with no payload.
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
