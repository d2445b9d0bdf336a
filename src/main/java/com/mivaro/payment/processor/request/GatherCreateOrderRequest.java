/*
 * Creates a store gather order by posting a GatherCreateOrderParam, serialized through JsonUtil,
 * to the gathershop create-order endpoint on the configured host. The param must be set with
 * setGatherCreateOrderParam first, because getPostJSON reads the field when it is called.
 * getPostParams returns null, so the JSON body is the only payload this class supplies.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.GatherCreateOrderParam;
import com.mivaro.payment.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述: 创建门店集货单
 *
 */
public class GatherCreateOrderRequest extends JSONRequest {

    private GatherCreateOrderParam gatherOrderParam;

    public GatherCreateOrderRequest(IHttpListener listener) {
        super(listener);
    }

    public void setGatherCreateOrderParam(GatherCreateOrderParam gatherOrderParam) {
        this.gatherOrderParam = gatherOrderParam;
    }

    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(gatherOrderParam);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/gathershop/order/gatherShopCreateOrder.do";
    }
}
