/*
 * Confirms a coupon return for a member at the current store, sending the member code, store code
 * and coupon id. NoResultBeanBaseTask reads the reply's code and message. This class only turns
 * non-success codes into results, separating coupon business errors from all others.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券退回
 */
public class MSTReturnCouponTask extends NoResultBeanBaseTask {

    private String memberCode;
    private String couponId;

    public MSTReturnCouponTask(String memberCode, String couponId) {
        this.memberCode = memberCode;
        this.couponId = couponId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("memberCode", memberCode));
        // The store code comes from the current store at body-building time, not from the
        // constructor.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("couponId", couponId));

        return params;
    }

    @Override
    public int getMethod() {
        // Replaces the base class's method code 0 with 1.
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/coupon/confirmRefundCoupon.tk")
                .toString();
    }

    /**
     * A code starting with "DAS_COUPON_" gives result code 1 with the server message. Any other
     * code gives 2, including the empty string the base class produces when the code field is
     * missing.
     */
    @Override
    protected SuningNetResult handleErrorResponse(String code, String msg) {
        // 业务错误返回
        if (code != null && code.startsWith("DAS_COUPON_")) {
            return new BasicNetResult(1, msg);

        } else {
            // 未知业务错误
            return new BasicNetResult(2, msg);
        }
    }
}
