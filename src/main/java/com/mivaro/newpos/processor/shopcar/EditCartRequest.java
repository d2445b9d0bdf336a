/*
 * Describes the edit-cart POST to /cart1/editCart.do on Configs.mHostUrl. The host kind follows
 * DHConfig.isDhYMG: CSF when it is set, DEFAULT otherwise. Unlike the arrival-info request, the
 * path stays the same either way. setParams stores an EditCartParam, which getPostJSON turns into
 * the body with a new Gson, so setParams must be called before the post.
 */
package com.mivaro.newpos.processor.shopcar;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.EditCartParam;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 编辑购物车request
 * 
 */

public class EditCartRequest extends JSONRequest {

    private EditCartParam params;

    public EditCartRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if(DHConfig.isDhYMG){
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
    public String getAction() {
        return "/cart1/editCart.do";
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        return gson.toJson(params);
    }

    /**
     * 设置参数
     * @param deliveryType 配送方式
     */
    public void setParams(String customerNo, String cartNo, List<ShopCarParam.ParamEditCartCommdtyInfo> paramEditCartCommdtyInfos, String shopId, String deliveryType) {
        // EditCartParam takes the item list before the cart number. That order differs from the
        // setParams signature and must be kept when either one changes.
        params = new EditCartParam(customerNo, paramEditCartCommdtyInfos, cartNo, shopId, deliveryType);
    }

}
