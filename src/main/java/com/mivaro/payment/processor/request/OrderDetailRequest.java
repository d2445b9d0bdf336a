/*
 * Builds the form parameters for a member order detail query, posted to Configs.mHostUrl.
 * setParams stores the card number, the optional order and merge ids and urlInfo. getPostParams
 * then turns them, along with the shared Common.salesShopCode, into the parameter list. Only the
 * card number is always sent; the other values are added only when they are non-empty.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 查询会员订单消费详情
 */
public class OrderDetailRequest extends JSONRequest {

    /** 会员卡号 */
    private String memInCardNo;

    /** 订单编号(可选) */
    private String orderId;

    /** POS合单号(可选) */
    private String posMergeId;

    public OrderDetailRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return "/order/orderDetail.do";
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Added on every call, even when memInCardNo is null or empty.
        list.add(new SuningNameValuePair("memInCardNo", this.memInCardNo));
        if(!TextUtils.isEmpty(orderId)) {
            list.add(new SuningNameValuePair("orderId", this.orderId));
        }
        if (!TextUtils.isEmpty(this.posMergeId)) {
            list.add(new SuningNameValuePair("posMergeId", this.posMergeId));
        }
        // Common.salesShopCode is global state read when the list is built, so its value at that
        // moment is the one sent.
        if(!TextUtils.isEmpty(Common.salesShopCode)) {
            list.add(new SuningNameValuePair("salesShopCode", Common.salesShopCode));
        }
        // Example: setParams("123", null, "", "") with no shop code gives exactly memInCardNo=123
        // and whetherCallQrCode=true.
        if(TextUtils.isEmpty(urlInfo)) {
            // 没有urlInfo时，要求后台返回支付二维码信息
            list.add(new SuningNameValuePair("whetherCallQrCode", "true"));
        }
        return list;
    }

    /**
     * The four values are stored in argument order, so the order of the arguments at the call site
     * matters. A null or empty urlInfo turns the QR request flag on.
     */
    public void setParams(String memInCardNo, String orderId, String posMergeId, String urlInfo) {
        this.memInCardNo = memInCardNo;
        this.orderId = orderId;
        this.posMergeId = posMergeId;
        this.urlInfo = urlInfo;
    }

    // 券扫成功的urlInfo，为空时请求二维码信息
    private String urlInfo;




}
