/*
 * Builds a GET request that carries eight values (activity, shop, goods, sku, store, member,
 * price, quantity) in the URL path and turns the plain-text reply into a JSON result. setParams
 * must run before getUrl, which reads the fields it fills; the request body stays empty.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.cshop.Util.SuningStringTask;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PromotionBargainSpellBuyTask extends SuningStringTask {

    private String activityId;//活动id
    private String shopId;//店铺id
    private String goodsId;
    private String skuId;
    private String storeCode;//门店WEI
    private String memCode;
    private String price;
    private String quantity;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    @Override
    public String getUrl() {
        // The eight values are joined by underscores before ".html": A, S, G, K, W, M, 9.9, 1 give
        // base + "A_S_G_K_W_M_9.9_1.html", and a field left null prints as "null".
        String url = MessageFormat.format(SuningUrl.CSHOP_PROMOTION_BARAGIN_URL + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}.html",
              activityId, shopId, goodsId, skuId, storeCode, memCode, price, quantity);
        SuningLog.i("PromotionBargainSpellBuyTask", "onNetResponse: " + url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport failures give a plain unsuccessful result, unlike the -1000 result for an
        // unparsable reply.
        return new BasicNetResult(false);
    }

    public void setParams(String activityId, String shopId, String goodsId, String skuId, String storeCode, String memCode, String price, String quantity) {
        this.activityId = activityId;
        this.shopId = shopId;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.storeCode = storeCode;
        this.memCode = memCode;
        this.price = price;
        this.quantity = quantity;


    }

    @Override
    public SuningNetResult onNetResponse(String response) {
        SuningLog.i("PromotionBargainSpellBuyTask", "onNetResponse: " + response);

        String s = response;
        try {
            // "<p>{}</p>" becomes "{}"; "<p></p>" leaves an empty string that fails to parse, and
            // a null response throws inside the try, so both end in the -1000 result.
            if(response.startsWith("<p>") && response.endsWith("</p>")) {
                s = response.substring(3, response.length() - 4);
            }

            JSONObject obj = new JSONObject(s);
            return new BasicNetResult(true, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(-1000, "");
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
