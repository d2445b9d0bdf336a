/*
 * Describes the edit-delivery POST to /cart1/editDeliveryInfo.do on Configs.mHostUrl. The host
 * kind follows DHConfig.isDhYMG: CSF when it is set, DEFAULT otherwise. setParams builds an
 * EditDeliveryInfoParam from the customer, cart, shop, item list and address. getPostJSON
 * serializes it with a new Gson, so setParams must be called before the post.
 */
package com.mivaro.newpos.processor.shopcar;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.EditDeliveryInfoParam;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;

import org.apache.http.NameValuePair;

public class EditDeliveryInfoRequest extends JSONRequest {
    private EditDeliveryInfoParam params;

    /**
     * constructor
     *
     * @param listener
     */
    public EditDeliveryInfoRequest(IHttpListener listener) {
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
        return "/cart1/editDeliveryInfo.do";
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        return gson.toJson(params);
    }

    public void setParams(String customerNo, String cartNo, String shopId, List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> paramEditDeliveryInfoCommdtyInfos, OrderResult.AddressInfo addressInfo) {
        // The list goes to the constructor before the cart number, unlike the setParams order.
        // Keep the two in step when either one changes.
        params = new EditDeliveryInfoParam(customerNo, paramEditDeliveryInfoCommdtyInfos, cartNo, shopId, addressInfo);
    }
}
