/*
 * Requests one page of a store's inventory goods list for pricing, filtered by free text, category
 * ID and bar code. The constructor stores six strings, and getRequestBody sends all six under
 * fixed keys to the getInventoryGoodsNewList path on the configured base URL. onNetResponse casts
 * the reply to JSONObject and passes it to handleResponse. That method parses the reply into
 * GsStockGoodsListResp and returns success carrying the whole response object only when it is
 * non-null and isSuccess() is true. Otherwise, on any parse exception, or on a network error it
 * returns a failed BasicNetResult with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 库存商品定价列表
 */

public class StockGoodsList extends SignedJsonTask {

    //地点号
    private String storeCode;
    //模糊查询
    private String searchText;
    //分类ID
    private String catagroupId;
    //商品条码
    private String barCode;

    /**
     * The page number and page size are held as strings and sent unchanged as "pageNum" and
     * "pageSize".
     */
    private String pageNum;
    private String pageSize;


    @Override
    public SuningNetResult onNetResponse(Object result) {
        return handleResponse((JSONObject) result);
    }

    /**
     * Takes six String parameters in a fixed order: store, search text, category ID, bar code,
     * page number, page size. All are positional, so swapping two of them compiles without
     * warning.
     */
    public StockGoodsList(String storeCode, String searchText, String catagroupId, String barCode, String pageNum, String pageSize) {
        super();
        this.storeCode = storeCode;
        this.searchText = searchText;
        this.catagroupId = catagroupId;
        this.barCode = barCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    //GET or POST (0 = GET)

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl)
                .append("/goods/getInventoryGoodsNewList.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();

        // Every filter is added even when its value is null or empty, since this class does not
        // drop unused filters.
        nameValuePairs.add(new BasicNameValuePair("storeCode", this.storeCode));
        nameValuePairs.add(new BasicNameValuePair("searchText", this.searchText));
        nameValuePairs.add(new BasicNameValuePair("catagroupId", this.catagroupId));

        nameValuePairs.add(new BasicNameValuePair("barCode", this.barCode));
        nameValuePairs.add(new BasicNameValuePair("pageNum", this.pageNum));
        nameValuePairs.add(new BasicNameValuePair("pageSize", this.pageSize));
        return nameValuePairs;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base handling runs before parsing, whatever the reply holds.
        super.handleResponse(response);
        try {
            GsStockGoodsListResp stockGoodsListResp = GsonHelper.toType(response, GsStockGoodsListResp.class);
            if (stockGoodsListResp == null) {
                return new BasicNetResult(false);
            }
            if (stockGoodsListResp.isSuccess()) {
                BasicNetResult netResult = new BasicNetResult(true, stockGoodsListResp);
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
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
