/*
 * Describes the add-to-cart POST. The host comes from Configs.mHostUrl and the path is fixed. The
 * JSON body is the AddShopCarParams given through setParams, serialized by JsonUtil in
 * getPostJSON. setParams must run before the post, since getPostJSON reads the field when the body
 * is built.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 添加商品到购物车request
 * 
 */

public class AddShopCartRequest extends JSONRequest {

    private AddShopCarParams params;


    public AddShopCarParams getParams() {
        return params;
    }


    public AddShopCartRequest(IHttpListener listener) {
        super(listener);
    }


    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null; this request carries its data only in the JSON body from getPostJSON.
        return null;
    }


    @Override
    public String getAction() {
        return "/gathershop/shoppingcart/addCartCommodity.do";
    }


    /**
     * 设置参数
     * 
     * @param params
     */
    public void setParams(AddShopCarParams params) {
        this.params = params;
    }


    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(params);
    }
}
