/*
 * Fetches one page of a shop's goods waterfall. setParams records thirteen filters, getUrl formats
 * them with a fixed "20" into a fourteen-slot, underscore-separated .html path, and the JSON reply
 * is logged and wrapped as a success result. Network errors produce a plain failure result. The
 * store code in the path may come from the current store rather than from the caller.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description:全部商品瀑布流
 */

public class GoodsAllWaterFallTask extends SuningJsonTask {
    private String shopId;
    private String channelId;
    private String storeCode;
    private String categoryId;
    private String sortType;
    private String pageIndex;
    private String priceMin;
    private String priceMax;
    private String filterOne;
    private String filterTwo;
    private String filterThree;
    private String brandId;
    private String promotionId;

    /**
     * Argument order differs from the URL order: here the filters come before the prices, and
     * storeCode comes last in both.
     */
    public void setParams(String shopId, String channelId, String categoryId, String sortType, String pageIndex, String filterOne, String filterTwo, String filterThree, String priceMin, String priceMax, String brandId, String promotionId, String storeCode) {
        this.shopId = shopId;
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.sortType = sortType;
        this.pageIndex = pageIndex;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.brandId = brandId;
        this.promotionId = promotionId;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        // Fixed value placed in slot {5}, after pageIndex, which is the reverse of the
        // promotion-price task, where it comes before the page index.
        String stable = "20";
        // the current store, when known, overrides the store code passed in
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            // Writes the field, so the passed-in code is also lost for later calls; when no
            // current store exists, the setParams value is kept.
            storeCode = currentStoreInfo.getStoreCode();
        }
        String GOODS_URL = SuningUrl.GOODS + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}_{8}_{9}_{10}_{11}_{12}_{13}.html";
        // Slots follow the field order listed here; e.g. page "2" fills {4} and "20" fills {5},
        // giving "..._2_20_..." in the path.
        GOODS_URL = MessageFormat.format(GOODS_URL, shopId, channelId, categoryId, sortType, pageIndex, stable, filterOne, filterTwo, filterThree, priceMin, priceMax, brandId, promotionId, storeCode);
        SuningLog.i("wlx","url ===="+GOODS_URL);
        return GOODS_URL;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i("GoodsAllWaterFallTask", json.toString());
        return new BasicNetResult(true, json);
    }
}
