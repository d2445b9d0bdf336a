/*
 * Declares the goods and pricing requests a caller can issue without touching the network layer.
 * Every method returns void, so results must arrive by some other route. GsGoodsRepository
 * implements each method by posting a network task. Methods take either raw name-value pairs or a
 * few plain values from which the implementation builds the pairs itself.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;

import java.util.List;

/**
 * 商品信息基础数据源
 */
public interface GsGoodsSoure {
    /**
     * Takes a request bean rather than name-value pairs, unlike most methods here.
     */
    void getGoodsListInfo(GsDistributionListReqBean gsDistributionListReqBean);

    /**
     * 获取异常定价列表
     */
    void getAbnormalGoodsListInfo(List<NameValuePair> params);

    /**
     * 获取商品导航列表
     */
    void getGoodsNavigationListInfo(List<NameValuePair> params);

    /**
     * 获取平台在库商品列表
     */
    void getStockListInfo(List<NameValuePair> params);


    /**
     * Takes only a store code. In GsGoodsRepository this sends a category request through the
     * activity runner.
     */
    void getCategoryList(String storeCode);

    /**
     * GsGoodsRepository implements this as a no-op, so calling it through that class sends
     * nothing.
     */
    void getStoreList(String storeCode);

    /**
     * 获取收藏列表
     */
    void getCollectionList(List<NameValuePair> params);

    /**
     * 批量定价 请求类目列表
     */
    void getBatchCategoryList(List<NameValuePair> params);

    /**
     * 批量定价 请求品牌列表
     */
    void getBatchBrandList(List<NameValuePair> params);

    /**
     * 批量定价 请求定价列表
     */
    void getBatchPriceList(List<NameValuePair> params);

    /**
     * 批量定价 定价
     */
    void updatePrice(List<NameValuePair> params);

    /**
     * 批量定价 删除
     */
    void deleteBatchPrice(List<NameValuePair> params);


    /**
     * 分销商品重置价格
     */
    void resetPricePlatform(List<NameValuePair> params);


    /**
     * 门店商品重置价格
     */
    void resetPriceShop(List<NameValuePair> params);

    /**
     * 商品价格同步
     */
    void synchronizedPriceByParams(List<NameValuePair> params);

    /**
     * 获取商品定价详情
     */
    void getGoodsPricingDetail(List<NameValuePair> params);

    /**
     * 获取异常定价数量
     */
    void getAbnormalPricingNum(List<NameValuePair> params);

    /**
     * 获取商品价格走势图
     */
    void getGoodsHistoryChart(List<NameValuePair> params);

    /**
     * 获取平台价格
     */
    void getPlatformPrice(List<NameValuePair> params);

    /**
     * 获取门店阈值
     */
    void getPriceThresholdValue(int id);

    /**
     * 设置门店阈值
     */
    void modifyPriceThresholdValue(String percentValue, int id);

    /**
     * 查看活动描述
     */
    void getActivityDescription(List<String> descriptionCodeList, int id);

}
