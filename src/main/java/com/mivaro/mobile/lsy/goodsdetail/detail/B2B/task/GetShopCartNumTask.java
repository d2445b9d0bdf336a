/*
 * Fetches the goods count for the current cart code and returns it as a string.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.goodsdetail.MSTCommonUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 获取购物车数量
 */
public class GetShopCartNumTask extends MSTSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The cart code is looked up each time the body is built rather than stored on the task.
        String cartCode = MSTCommonUtil.getCartCode();
        list.add(new BasicNameValuePair("cartCode", cartCode));
        return list;
    }
    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        builder.append("pos-cart/cloudCartOne/getCartGoodsCount.tk");
        return builder.toString();
    }

    /**
     * Unlike the other tasks shown, neither handler here calls the superclass handler first.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    /**
     * Reads the JSON directly instead of mapping it to a bean. optString and optJSONObject give ""
     * or null for missing keys, so {"code":"000000","data":{}} succeeds with the count "". A
     * missing data object or any other code fails with no data.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response != null) {
            String code = response.optString("code");
            JSONObject data = response.optJSONObject("data");
            if ("000000".equals(code) && data != null) {
                String totalGoodsCount = data.optString("totalGoodsCount");
                return new BasicNetResult(true, totalGoodsCount);
            } else {
                return new BasicNetResult(false);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
