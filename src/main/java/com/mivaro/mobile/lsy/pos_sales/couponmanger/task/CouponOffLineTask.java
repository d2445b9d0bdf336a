/*
 * Takes a coupon activity offline by its id, and parses the reply into a BaseRespBean. It builds
 * the same single-field body as the delete task, but sends it to offLineCouponV2.tk. A transport
 * error and an unparsable reply both return an unsuccessful result without data. A parsed bean
 * returns success whatever its own status.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDeleteParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  下架优惠券
 */

public class CouponOffLineTask extends PSCSuningJsonTask {
    /**
     * Read only when the body is built, so it must be non-null by then.
     */
    private CouponDeleteParam param;

    public CouponOffLineTask(CouponDeleteParam param) {
        this.param = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // 活动id
        params.add(new BasicNameValuePair("activityId", String.valueOf(param.getActivityId())));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The only difference from the delete task is this path.
        sb.append("activity/coupon/offLineCouponV2.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Same value as the add and delete tasks.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // No bean is attached, so no server message is available on failure.
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // A non-null bean is success even when it reports a business failure, so the caller
            // has to read its status.
            BaseRespBean bean = GsonHelper.toType(jsonObject, BaseRespBean.class);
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
