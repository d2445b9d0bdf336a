/*
 * Fetches one coupon template's details and statistics for the current store, and parses the reply
 * into a CouponDetailResp. The template id comes from the constructor. The store code is read from
 * MSTLoginManager each time the body is built. Errors and unparsable replies become an
 * unsuccessful result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 查询优惠券详情
 *
 */

public class CouponDetailTask extends PSCSuningJsonTask {
    private String templateId;

    public CouponDetailTask(String templateId) {
        // The id goes through String.valueOf, so a null id is sent as the text "null" instead of
        // being left out.
        this.templateId = templateId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The store code is read at build time, so it reflects whichever store is current when the
        // request goes out.
        List<NameValuePair> params = new ArrayList<>();
        // 优惠券id
        params.add(new BasicNameValuePair("couponTemplateId", String.valueOf(templateId)));
        // 门店
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("activity/coupon/getCouponDetailAndStatistics.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, like the list and rule-goods queries.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // No data is attached, so callers can only test isSuccess.
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // Success depends only on parsing giving a non-null bean. The server's own status
            // inside the bean is not checked here.
            CouponDetailResp bean = GsonHelper.toType(jsonObject, CouponDetailResp.class);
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
