/*
 * Builds and reads back one request for a page of stock items, filtered by store, search text,
 * storage type, category and brand, with a sort order and a zero-inventory flag. Both constructors
 * only copy their arguments into fields. getRequestBody later sends those fields as name/value
 * pairs to the inventory list endpoint. onNetResponse reports success with the parsed
 * GsStockQueryNewResp only when the JSON converts and that object says it succeeded; conversion
 * failures, a null parse and network errors all give a bare failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询库存商品列表（新）
 */
public class GsStockQueryInventoryTask extends GSSuningJsonTask {
    /**
     * Filled from the constructor's goodsCode argument and sent under the name searchText.
     */
    private String searchText;
    private String storeCode;
    private String pageNum;
    private String pageSize;
    private String categoryCode;
    /**
     * Filled from the constructor's accountType argument.
     */
    private String storageType;
    private String brandCode;
    private String sortType;
    /**
     * Stays null when the nine-argument constructor is used.
     */
    private String zeroInventory;

    /**
     * Arguments do not line up with field names by position or name: storeIds goes to storeCode,
     * pageNo to pageNum, sort to sortType and accountType to storageType.
     */
    public GsStockQueryInventoryTask(String accountType, String storeIds,
                                     String goodsCode, String categoryCode, String barCode,
                                     String brandCode, String sort,
                                     String pageNo, String pageSize, String zeroInventory) {
        this.searchText = goodsCode;
        this.storeCode = storeIds;
        this.pageNum = pageNo;
        this.pageSize = pageSize;
        this.categoryCode = categoryCode;
        this.storageType = accountType;
        this.brandCode = brandCode;
        this.sortType = sort;
        this.zeroInventory = zeroInventory;
    }

    /**
     * Same mapping as the ten-argument form except that zeroInventory is left null, which
     * getRequestBody later sends as an empty string.
     */
    public GsStockQueryInventoryTask(String accountType, String storeIds,
                                     String goodsCode, String categoryCode, String barCode,
                                     String brandCode, String sort,
                                     String pageNo, String pageSize) {
        this.searchText = goodsCode;
        this.storeCode = storeIds;
        this.pageNum = pageNo;
        this.pageSize = pageSize;
        this.categoryCode = categoryCode;
        this.storageType = accountType;
        this.brandCode = brandCode;
        this.sortType = sort;
    }


    /**
     * Exposes the page number as the caller passed it, as an unparsed String.
     */
    public String getPageNum() {
        return pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Nine pairs in fixed order; only zeroInventory is null-guarded, so the other values go
        // out exactly as stored.
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("searchText", searchText));
        list.add(new BasicNameValuePair("storageType", storageType));
        list.add(new BasicNameValuePair("pageNum", pageNum));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        list.add(new BasicNameValuePair("categoryCode", categoryCode));
        list.add(new BasicNameValuePair("brandCode", brandCode));
        list.add(new BasicNameValuePair("sortType", sortType));
        // Example: a task built with the nine-argument constructor sends zeroInventory as "", not
        // null.
        list.add(new BasicNameValuePair("zeroInventory", (zeroInventory == null) ? "" : zeroInventory));
        return list;
    }

    @Override
    public String getUrl() {
        // Base URL plus the list endpoint path, joined once per call.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/getInventoryList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Calls the base handler, then returns failure with no payload.
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        // Success needs both a non-null parse and isSuccess true; an exception thrown during
        // conversion is printed and turned into failure.
        try {
            GsStockQueryNewResp netBean = GsonHelper.toType(json,
                    GsStockQueryNewResp.class);
            if (netBean != null) {
                if (netBean.isSuccess()) {
                    result = new BasicNetResult(true, netBean);
                } else {
                    result = new BasicNetResult(false);

                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Method code 0, shared with the other tasks.
        return 0;
    }
}
