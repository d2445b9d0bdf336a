/*
 * Fetches the details of one coupon template, sending the template id as its only parameter.
 * CouponsJsonTask parses the reply into CouponsDetailResult. Any bean that is not a success is
 * passed to handleErrorResponse here.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsDetailResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询优惠券详情
 */
public class QueryCouponsDetailTask extends CouponsJsonTask<CouponsDetailResult> {

    private static final String LOG_TAG = QueryCouponsDetailTask.class.getSimpleName();



    @Override
    protected Class<CouponsDetailResult> getJsonBeanClass() {
        // Ties CouponsJsonTask's parsing to CouponsDetailResult, the type the presenter later
        // casts the result data to.
        return CouponsDetailResult.class;
    }

    private String couponTemplateId;


    public QueryCouponsDetailTask(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Sent unchanged; nothing here checks for null or empty.
        params.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        SuningLog.e(LOG_TAG, "getRequestBody: " + params);

        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/getCouponDetail.tk";
    }

    /**
     * Every server-side failure becomes code 23 with the bean's message, whatever code the server
     * sent; the presenter passes both to the view.
     */
    @Override
    protected BasicNetResult handleErrorResponse(CouponsDetailResult result) {
        // 所有异常返回 错误信息提示
        return new BasicNetResult(23, result.getMsg());
    }

}
