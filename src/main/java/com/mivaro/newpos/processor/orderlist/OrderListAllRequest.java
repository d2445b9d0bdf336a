/*
 * Collects the search fields for an order list call and turns them into request parameters for
 * JSONRequest, which takes its host from Configs.mHostUrl and uses the fixed action path. Ten
 * fields are always sent. The shop code from Common, highLevelWorkBench, orderType and queryType
 * are sent only when non-empty. setParams fills the main fields, while orderType and queryType
 * have their own setters so callers can leave them unset. All values are read when getPostParams
 * runs.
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

public class OrderListAllRequest extends JSONRequest {

    private String cp;
    private String memberNo;
    private String orderId;
    private String orderStatus;
    private String posOrderId;
    private String ps;
    private String range;
    private String mobilePhoneNum;
    private String startDate;
    private String endDate;
    private String queryType;
    private String highLevelWorkBench;
    private String orderType;

    public OrderListAllRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // These ten pairs are added in fixed order even when a value is null or empty. How a null
        // value is sent depends on the name/value pair class.
        params.add(new SuningNameValuePair("cp", this.cp));
        params.add(new SuningNameValuePair("memberNo", this.memberNo));
        params.add(new SuningNameValuePair("orderId", this.orderId));
        params.add(new SuningNameValuePair("orderStatus", this.orderStatus));
        params.add(new SuningNameValuePair("posOrderId", this.posOrderId));
        params.add(new SuningNameValuePair("ps", this.ps));
        params.add(new SuningNameValuePair("range", this.range));
        params.add(new SuningNameValuePair("mobilePhoneNum", this.mobilePhoneNum));
        params.add(new SuningNameValuePair("startDate", this.startDate));
        params.add(new SuningNameValuePair("endDate", this.endDate));
        // TextUtils.isEmpty treats null and "" alike, so an unset or blank value drops the pair
        // entirely. salesShopCode is read from the static Common when getPostParams runs, not when
        // setParams ran, so it carries whatever value Common holds at that moment.
        if (!TextUtils.isEmpty(Common.salesShopCode))
            params.add(new SuningNameValuePair("salesShopCode", Common.salesShopCode));
        if (!TextUtils.isEmpty(highLevelWorkBench))
            params.add(new SuningNameValuePair("highLevelWorkBench", highLevelWorkBench));
        // For example, never calling setOrderType, or calling setOrderType(""), sends no orderType
        // pair. setOrderType("1") appends orderType=1 after any shop code and highLevelWorkBench
        // pairs.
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
     * The Context argument is not kept. Every other argument is stored exactly as given, with no
     * trimming or checks.
     */
    public void setParams(Context context, String cp, String memberNo, String orderId,
            String orderStatus, String posOrderId, String ps, String range, String mobilePhoneNum,
            String startDate,
            String endDate, String highLevelWorkBench) {
        this.cp = cp;
        this.memberNo = memberNo;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.posOrderId = posOrderId;
        this.ps = ps;
        this.range = range;
        this.mobilePhoneNum = mobilePhoneNum;
        this.startDate = startDate;
        this.endDate = endDate;
        this.highLevelWorkBench = highLevelWorkBench;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    @Override
    public String getAction() {
        return "/order/orderList.do";
    }

}
