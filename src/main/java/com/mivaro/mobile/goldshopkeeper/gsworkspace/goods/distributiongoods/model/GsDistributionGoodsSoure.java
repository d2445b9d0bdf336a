/*
 * Contract for the distribution-goods requests, implemented by GsDistributionGoodsRepository.
 * Every method is void and only starts a request, so a result must be picked up elsewhere rather
 * than from the call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;

import java.util.List;

public interface GsDistributionGoodsSoure {
    void getGoodsListInfo(GsDistributionListReqBean reqBean);

    void getGoodsDetailInfo(GsDistributionDetailReqBean reqBean);

    void getSaleRecordListInfo(String channelCode, String cmmdtyCode,String  startDate,String endDate);

    /**
     * Prices and codes are strings, and the five arguments are read by position, so their order
     * matters.
     */
    void updatePrice(String productCode, String retailPrice, String retailPriceLowest, String storeMgrPrice, String storeCode);

    void getPrice(GsDistributionDetailReqBean reqBean);

    void getFactoryPriceList(List<NameValuePair> params);

    void resetPrice(List<NameValuePair> params);

    void getCategoryList(String parentId);
}
