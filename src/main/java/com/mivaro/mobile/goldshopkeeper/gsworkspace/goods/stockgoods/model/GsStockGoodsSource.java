/*
 * Contract for the stock-goods requests. Every method returns void, so an implementation must
 * deliver results by some other route, as GsStockGoodsRepository does through its net task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface GsStockGoodsSource {
    /**
     * All paging and filter arguments are strings, and the repository passes them to the list task
     * unchanged.
     */
    void getSinglePricingListInfo(String supplyManCode, String keyWords, String pageNum, String pageSize, String queryType, String type,String checkStatus,String orgCode);
    void getSinglePricingDetailInfo(List<NameValuePair> mparts);
    void getHistoryPrice(String orgCode, String productCode);
    void getSaleRecordListInfo(String pageNum, String pageSize, String startTime, String endTime,String orgCode);
    void getPurchaseRecordListInfo(String pageNum, String pageSize, String startTime, String endTime);
    void updatePrice(String productId, String orgCode, String price,String operate,String way);
    void updateCode(String productId, String orgCode, String newProductoccode);
    void getPrice(List<NameValuePair> mParts);
    void resetPrice(List<NameValuePair> mParts);
    void getCategoryList(String orgCode);
    void confirmOutInventory(List<NameValuePair> mparts);
}
