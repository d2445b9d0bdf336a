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

/**
 * Requests one page of promotion-priced goods as a raw string rather than as parsed JSON.
 * setParams stores eleven filter values, getUrl joins them with a fixed "20" into an
 * underscore-separated .html path, and onNetResponse unwraps and parses the text. The outcome is a
 * success result holding the JSONObject, an error result with code -1000 when the text is not
 * valid JSON, or a plain failure result on a network error.
 */
public class CShopNativeMorePromotionPriceTask extends SuningStringTask {

    private String shopId;
    private String channelId;
    private String categoryId;
    private String sortType;
    private String pageIndex;
    private String priceMin;
    private String priceMax;
    private String filterOne;
    private String filterTwo;
    private String filterThree;
    private String filterFour;

    public void setParams(String shopId, String channelId, String categoryId, String sortType, String pageIndex, String priceMin, String priceMax, String filterOne, String filterTwo, String filterThree, String filterFour) {
        this.shopId = shopId;
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.sortType = sortType;
        this.pageIndex = pageIndex;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.filterFour = filterFour;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        // Fixed value placed in slot {4}, between sortType and pageIndex; all twelve slots must
        // stay in this order to match the path layout.
        String stable = "20";
        String url = SuningUrl.CSHOP_HOME_NEW_MORE_PAGE_PROMOTION_PRICE + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}_{8}_{9}_{10}_{11}.html";
        url = MessageFormat.format(url, shopId, channelId, categoryId, sortType, stable, pageIndex, priceMin, priceMax, filterOne, filterTwo, filterThree, filterFour);
        SuningLog.i("CShopNativeMorePromotionPriceTask","onNetResponse: "+url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network failures return a plain false result, unlike the -1000 code used for parse
        // failures below.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(String sourceStr) {
        SuningLog.i("CShopNativeMorePromotionPriceTask", "onNetResponse: " + sourceStr);

        try {
            // strip a surrounding <p>...</p> wrapper before parsing
            if (sourceStr.startsWith("<p>") && sourceStr.endsWith("</p>")) {
                // Cuts 3 characters for "<p>" and 4 for "</p>", so "<p>{"a":1}</p>" becomes
                // "{"a":1}" before parsing.
                sourceStr = sourceStr.substring(3, sourceStr.length() - 4);
            }
            JSONObject json = new JSONObject(sourceStr);
            return new BasicNetResult(true, json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(-1000, "");
    }


}
