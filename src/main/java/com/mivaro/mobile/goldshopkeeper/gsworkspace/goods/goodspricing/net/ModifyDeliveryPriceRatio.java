/*
 * Sends new delivery price ratios for one commodity in one store. The constructor captures the
 * store, the commodity and three ratio strings. getRequestBody sends them unchanged as five
 * name-value pairs to the delivery modifyPrice path on the configured base URL. handleResponse
 * parses the reply into BaseRespBean and returns success carrying that bean only when it is
 * non-null and isSuccess() is true. A null bean, a false flag, any exception while parsing, or a
 * network error each give a failed BasicNetResult without payload.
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

public class ModifyDeliveryPriceRatio extends SignedJsonTask {

    //商品编号
    private String commodityCode;
    //地点号
    private String storeCode;
    //记税零售价比例
    private String retailPriceRatio;
    //指导零售价比例
    private String guidePriceRatio;
    //记税指导零售价比例
    private String storeMgrPriceRatio;

    @Override
    public SuningNetResult onNetResponse(Object result){
        return handleResponse((JSONObject) result);
    }

    /**
     * Takes five String parameters in this order: store, commodity, retail ratio, guide ratio,
     * store-manager ratio. The values are not parsed or checked here, so a swapped or malformed
     * argument reaches the request as is.
     */
    public ModifyDeliveryPriceRatio(String storeCode, String commodityCode, String retailPriceRatio, String guidePriceRatio, String storeMgrPriceRatio) {
        super();
        this.commodityCode = commodityCode;
        this.storeCode = storeCode;
        this.retailPriceRatio = retailPriceRatio;
        this.guidePriceRatio = guidePriceRatio;
        this.storeMgrPriceRatio = storeMgrPriceRatio;
    }


    //GET or POST (1 = POST)
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl)
                .append("/price/delivery/modifyPrice.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", this.storeCode));
        // The commodity code goes out as "cmmdtyCode". The three ratio keys match the field names.
        nameValuePairs.add(new BasicNameValuePair("cmmdtyCode", this.commodityCode));
        nameValuePairs.add(new BasicNameValuePair("retailPriceRatio", this.retailPriceRatio));
        nameValuePairs.add(new BasicNameValuePair("guidePriceRatio", this.guidePriceRatio));
        nameValuePairs.add(new BasicNameValuePair("storeMgrPriceRatio", this.storeMgrPriceRatio));
        return nameValuePairs;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {

        // The base handling runs before the reply is parsed, whatever the outcome.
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
        // Every network error maps to a failed result with no payload, after the base handling.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
