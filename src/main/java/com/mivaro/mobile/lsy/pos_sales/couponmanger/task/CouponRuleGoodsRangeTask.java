/*
 * Fetches the goods-range types a coupon may use for the current store, and parses them into a
 * CouponRuleRangeResp. It takes no constructor input. The body is two fixed-name fields: a
 * constant invokePage value and the store code read at build time. Network errors and unparsable
 * replies give an unsuccessful result without data.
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
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponRuleRangeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取优惠券商品适用范围
 */

public class CouponRuleGoodsRangeTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("invokePage", "1")); // 选择使用范围
        // The store code is looked up each time the body is built, not when the task is created.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Fixed endpoint. The same body is sent on every call for a given store.
        sb.append("activity/coupon/getCouponGoodsRangeType.tk");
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
        // The failure result carries no data.
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // Success means only that parsing gave a non-null bean. The server's own status inside
            // it is left to the caller.
            CouponRuleRangeResp bean = GsonHelper.toType(jsonObject, CouponRuleRangeResp.class);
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
