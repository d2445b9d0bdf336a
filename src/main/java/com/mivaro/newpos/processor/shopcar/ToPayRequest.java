/*
 * Describes the settle-cart call. The host comes from Configs.mHostUrl and the path from
 * getAction, and the body is the stored ToPayParam serialized to JSON.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.ToPayParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class ToPayRequest extends JSONRequest {

    private ToPayParam payParam;

    /**
     * 构造函数
     *
     * @param listener
     */
    public ToPayRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // Serializes payParam when the body is built, so set2PayParams must be called first.
        return JsonUtil.serialize(payParam);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void set2PayParams(ToPayParam params) {
        payParam = params;
    }

    @Override
    public String getAction() {
        return "/gathershop/shoppingcart/toSettleCart.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Supplies no name-value pairs, so the JSON body is the content.
        return null;
    }
}
