/*
 * Declares the rebate page's network operations, which DeliveryRebateRepository runs over a
 * fragment-bound net task. The operations are paged goods list and detail loading, smart cart
 * query, quantity update, add and delete, the check before going to the cart, and rebate activity
 * info. Every method returns void, so callers only start requests through this interface and get
 * nothing back from the call itself.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.model;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;

import java.util.List;

/**
 * Its methods mirror RebateGoodsListDataSource, but the goods list, goods detail and activity info
 * calls take the DeliveryRebate parameter types instead.
 */
public interface DeliveryRebateDataSource {

    /**
     * 送货返利：分页加载商品列表
     */
    void queryRebateGoodsList(DeliveryRebateParams deliveryRebateParams);

    /**
     * 送货返利:分页加载返利商品列表
     */
    void queryRebateGoodsDetail(DeliveryRebateGoodsDetailParams rebateGoodsDetailParams);

    /**
     * 查询智能购物车数量并同步各个商品所对应的购物车行号
     *
     * @param param
     */
    void queryShopcartInfo(QuerySmartShopcartParams param);

    /**
     * 智能购物车：更新商品数量
     *
     * @param updateParam
     */
    void updateShopcartInfo(UpdateShopcartGoodsNumParams updateParam);

    /**
     * 快速加入购物车
     *
     * @param addItemBeanList
     * @param shopId
     * @param cityId
     * @param resType
     */
    void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> addItemBeanList, String shopId, String cityId, String resType);

    /**
     * 智能购物车：删除商品
     *
     * @param deleteShopcartLineParams
     */
    void deleteShopcartLine(DeleteShopcartLineParams deleteShopcartLineParams);

    /**
     * 查询返利活动信息
     * @param params
     */
    void getRebateActivityInfo(DeliveryRebateActivityInfoParams params);
    /**
     * 商品加入购物车之前的检查逻辑
     * @param params
     */
    void checkBeforeGoToShopcart(CheckBeforeGoToShopcartParams params);
}
