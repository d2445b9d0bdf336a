/*
 * Reads how many goods are in the current cart and returns that count as a String taken from
 * data.totalGoodsCount. The cart is identified only by MSTCommonUtil.getCartCode(). The reply is
 * read directly with org.json rather than mapped to a bean, and every failure returns a bare false
 * result.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetShopCartNumTask extends PSCSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/getCartGoodsCount.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (null != json) {
            // optString and optJSONObject do not throw. A missing code gives "", and a missing or
            // non-object data gives null, so both cases fall to the failure branch.
            String code = json.optString("code");
            JSONObject obj = json.optJSONObject("data");
            if ("000000".equals(code) && obj != null) {
                // A missing totalGoodsCount yields an empty string, not null. A success result may
                // therefore carry "", and callers that parse it as a number must allow for that.
                String totalNum = obj.optString("totalGoodsCount");
                return new BasicNetResult(true, totalNum);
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
