/*
 * Requests the page of coupons a store can hand out. The constructor keeps the store code and
 * paging values as strings, and getRequestBody turns them into three form pairs sent to the
 * available-coupon list endpoint. CouponsJsonTask maps the reply to QueryStoreCouponsResult, and
 * handleErrorResponse turns a failed reply into a result.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryStoreCouponsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 查询店铺所有可领取优惠券任务
 */
public class QueryStoreCouponsTask extends CouponsJsonTask<QueryStoreCouponsResult> {

    private static final String logTag = QueryStoreCouponsResult.class.getSimpleName();

    /**
     * All three values are sent exactly as given, including null or empty strings, because nothing
     * here checks them.
     */
    private String storeCode;
    private String pageNum;
    private String pageSize;

    public QueryStoreCouponsTask(String storeCode, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected Class<QueryStoreCouponsResult> getJsonBeanClass() {
        // The error handler below takes the same QueryStoreCouponsResult type, so the success and
        // failure paths share one JSON bean.
        return QueryStoreCouponsResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<NameValuePair>();
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("pageNum", pageNum));
        requestBody.add(new BasicNameValuePair("pageSize", pageSize));
        SuningLog.e(logTag, "getRequestBody: " + requestBody);
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/getAvailableCouponList.tk";
    }

    @Override
    protected BasicNetResult handleErrorResponse(QueryStoreCouponsResult errorBean) {
        // A failure becomes code 23 with the reply's own msg text, the same mapping
        // ValidateCouponsTask uses.
        return new BasicNetResult(23,
                errorBean.getMsg());
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
