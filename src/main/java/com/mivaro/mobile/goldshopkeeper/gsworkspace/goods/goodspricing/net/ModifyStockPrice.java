/*
 * Posts new inventory prices (retail, guide and store-manager price) for one commodity in one
 * store. The constructor stores the strings, and getRequestBody sends them as five pairs to the
 * inventory modifyPrice path. onNetResponse casts the reply to JSONObject for handleResponse. A
 * successful result carries the parsed BaseRespBean and requires a non-null bean whose isSuccess()
 * is true. A null bean, a false flag, a parse exception or a network error each return a failed
 * result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModifyStockPrice extends SignedJsonTask {

    //商品编号
    private String commodityCode;
    //地点号
    private String storeCode;
    //零售价
    private String retailPrice;
    //指导零售价
    private String guidePrice;
    //记税零售价
    private String storeMgrPrice;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return handleResponse((JSONObject) result);
    }

    /**
     * Prices arrive as Strings and are forwarded exactly as given, with no rounding or validation
     * here. PriceInputUtils.formatPrice is the two-decimal formatter in this package.
     */
    public ModifyStockPrice(String storeCode, String commodityCode, String retailPrice, String guidePrice, String storeMgrPrice) {
        super();
        this.commodityCode = commodityCode;
        this.storeCode = storeCode;
        this.retailPrice = retailPrice;
        this.guidePrice = guidePrice;
        this.storeMgrPrice = storeMgrPrice;
    }


    //GET or POST (1 = POST)
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl)
                .append("/price/inventory/modifyPrice.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", this.storeCode));
        nameValuePairs.add(new BasicNameValuePair("cmmdtyCode", this.commodityCode));
        // The commodity code is sent as "cmmdtyCode", while the three price keys equal the field
        // names. Renaming a field leaves the request unchanged, but editing a key string changes
        // what is sent.
        nameValuePairs.add(new BasicNameValuePair("retailPrice", this.retailPrice));
        nameValuePairs.add(new BasicNameValuePair("guidePrice", this.guidePrice));
        nameValuePairs.add(new BasicNameValuePair("storeMgrPrice", this.storeMgrPrice));
        return nameValuePairs;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {

        // The base handling runs first, before parsing.
        super.handleResponse(response);
        try {
            BaseRespBean respBean = GsonHelper.toType(response, BaseRespBean.class);
            if (respBean == null) {
                return new BasicNetResult(false);
            }
            if (respBean.isSuccess()) {
                BasicNetResult netResult = new BasicNetResult(true, respBean);
                return netResult;
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Any network error yields failure after the base handling.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
