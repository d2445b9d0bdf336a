/*
 * Fetches the coupon list for a store and parses the reply into a CouponResp. It builds no
 * parameters itself: getRequestBody hands back the list given to setParams. Errors and unparsable
 * replies give an unsuccessful result without data.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;

import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 优惠券列表接口
 *
 */

public class CouponListTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called. The list is stored by reference, not copied.
     */
    private List<NameValuePair> requestParams;

    public CouponListTask() {

    }

    @Override
    public List<NameValuePair> getRequestBody() {

        // Returns the stored list itself, so changes the caller makes after setParams show up
        // here.
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("activity/coupon/getCouponListByStoreCode.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other query tasks.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    /**
     * Must be called before the task runs for any parameters to be sent.
     */
    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // A non-null bean is reported as success, and any failure status inside it is left for
            // the caller to read.
            CouponResp bean = GsonHelper.toType(jsonObject, CouponResp.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
