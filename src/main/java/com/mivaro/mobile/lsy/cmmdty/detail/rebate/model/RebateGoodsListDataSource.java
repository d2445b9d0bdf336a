/*
 * Declares the rebate goods list operations that RebateGoodsListRepository runs over an
 * activity-bound net task. They cover paged goods list and detail loading, smart cart query,
 * quantity update, add, delete, the pre-cart check and rebate activity info. All methods are void,
 * so callers only start requests here.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.model;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.GetRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsListParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;

import java.util.List;

/**
 * Covers the same eight operations as DeliveryRebateDataSource; only the goods list, goods detail
 * and activity info methods take different parameter types, the QueryRebate and
 * GetRebateActivityInfo params.
 */
public interface RebateGoodsListDataSource {

    /**
     * 分页加载商品列表
     */
    void queryRebateGoodsList(QueryRebateGoodsListParams queryRebateGoodsListParams);

    /**
     * 分页加载返利商品列表
     */
    void queryRebateGoodsDetail(QueryRebateGoodsDetailParams queryRebateGoodsDetailParams);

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
     * 商品加入购物车之前的检查逻辑
     * @param checkBeforeGoToShopcartParams
     */
    void checkBeforeGoToShopcart(CheckBeforeGoToShopcartParams checkBeforeGoToShopcartParams);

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
    void getRebateActivityInfo(GetRebateActivityInfoParams params);
}
