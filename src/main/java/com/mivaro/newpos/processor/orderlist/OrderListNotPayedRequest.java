/*
 * Holds the fields for an order list call with a date range and hands them to JSONRequest: the
 * host from Configs.mHostUrl, the fixed action path, and the parameters from getPostParams. Six
 * fields are always sent. The shop code from Common, highLevelWorkBench, orderType and queryType
 * are sent only when non-empty. orderType and queryType have their own setters, and every value is
 * read when getPostParams runs.
 */
package com.mivaro.newpos.processor.orderlist;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderListNotPayedRequest extends JSONRequest {
    private String cp;
    private String orderStatus;
    private String ps;
    private String range;
    private String startDate;
    private String endDate;
    private String highLevelWorkBench;
    private String orderType;
    private String queryType;

    public OrderListNotPayedRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * Returns the last value given to setOrderType, or null if it was never called.
     */
    public String getOrderType() {
        return orderType;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // These six pairs are always added in this order, even when a value is null.
        params.add(new SuningNameValuePair("cp", this.cp));
        params.add(new SuningNameValuePair("orderStatus", this.orderStatus));
        params.add(new SuningNameValuePair("ps", this.ps));
        params.add(new SuningNameValuePair("range", this.range));
        params.add(new SuningNameValuePair("startDate", this.startDate));
        params.add(new SuningNameValuePair("endDate", this.endDate));
        // TextUtils.isEmpty is true for both null and "", so such values add no pair at all. The
        // shop code comes from the static Common at call time. For example, with orderType "" and
        // queryType "2", only queryType=2 is appended after the shop code and highLevelWorkBench
        // pairs.
        if (!TextUtils.isEmpty(Common.salesShopCode))
            params.add(new SuningNameValuePair("salesShopCode", Common.salesShopCode));
        if (!TextUtils.isEmpty(highLevelWorkBench))
            params.add(new SuningNameValuePair("highLevelWorkBench", highLevelWorkBench));
        if (!TextUtils.isEmpty(orderType))
            params.add(new SuningNameValuePair("orderType", orderType));
        if (!TextUtils.isEmpty(queryType))
            params.add(new SuningNameValuePair("queryType", queryType));
        return params;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The Context argument is not stored. Each other argument is kept as given, unchecked.
     */
    public void setParams(Context context, String cp, String orderStatus, String ps, String range,
            String startDate,
            String endDate, String highLevelWorkBench) {
        this.cp = cp;
        this.orderStatus = orderStatus;
        this.ps = ps;
        this.range = range;
        this.startDate = startDate;
        this.endDate = endDate;
        this.highLevelWorkBench = highLevelWorkBench;
    }

    @Override
    public String getAction() {
        return "/order/orderList.do";
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
