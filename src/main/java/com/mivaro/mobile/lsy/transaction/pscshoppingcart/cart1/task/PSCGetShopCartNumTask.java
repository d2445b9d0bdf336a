/*
 * Requests the number of items in the current customer's cart with a GET that carries only custNo,
 * and parses the reply into PSCShopCartNumResp. A successful BasicNetResult holds the parsed
 * object, while a null parse, a parse exception or a network error gives an unsuccessful result
 * without data. The task needs no setup before it is run.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartNumResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：获取购物车商品数量 接口
 *
 */
public class PSCGetShopCartNumTask extends PSCSuningJsonTask {
    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        String cartNumUrl = SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_GET_CART_ONE_COUNT;
        return cartNumUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // No store address is sent here, unlike the list, delete and quantity requests; only the
        // customer number goes out.
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            PSCShopCartNumResp shopcartResp = GsonHelper.toType(response, PSCShopCartNumResp.class);
            if (null != shopcartResp) {
                return new BasicNetResult(true, shopcartResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both a null parse and a caught exception end here with no data attached.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors are reported as a plain failure, so the caller sees the same result as
        // for an unparseable reply.
        return new BasicNetResult(false);
    }


}
