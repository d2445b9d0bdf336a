/*
 * Requests the price history of one commodity in one store from price/inventory/getHisPriceList.tk
 * and parses the reply into GsHistoryPriceResp. The constructor takes the store code and then the
 * commodity code, and getRequestBody sends them as two pairs with no paging. The result is
 * successful and carries the bean only when the reply parses to a non-null bean whose isSuccess is
 * true. In every other case, including a network error, the result is failed with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsStockGoodsGetHistoryPriceTask extends GSSuningJsonTask {

    private String cmmdtyCode;
    private String storeCode;

    /**
     * Store code comes first, which matches the order of the pairs in the body.
     */
    public GsStockGoodsGetHistoryPriceTask(String storeCode, String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("storeCode", this.storeCode));
        params.add(new BasicNameValuePair("cmmdtyCode", this.cmmdtyCode));

        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("price/inventory/getHisPriceList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The parent handler runs before parsing, in the same order as the sibling tasks.
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            GsHistoryPriceResp bean = GsonHelper.toType(jsonObject, GsHistoryPriceResp.class);
            if (bean != null) {
                // A bean that parses but is not successful still gives a failed result, and its
                // content is not returned.
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception during parsing or checking is logged and becomes a failed result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
