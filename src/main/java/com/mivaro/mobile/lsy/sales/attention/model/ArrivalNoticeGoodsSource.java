/*
 * Contract for the arrival-notice requests; every method is void, and the shown implementation
 * hands results to its net task instead of returning them.
 */
package com.mivaro.mobile.lsy.sales.attention.model;

import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsListParams;

public interface ArrivalNoticeGoodsSource {

    void getArrivalNoticeListData(ArrivalNoticeGoodsListParams ListParams);

    void deleteArrivalNoticeGoods(String distributorCode, String communityCode, String storeCode , String goodsCode);

    void getArrivalNoticeCategory(String distributorCode, String communityCode, int categoryType);

    void requestShopCartNum();

}
