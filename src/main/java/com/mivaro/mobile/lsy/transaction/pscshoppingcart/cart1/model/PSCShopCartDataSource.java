package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 购物车的数据源接口
 * 
 */
public interface PSCShopCartDataSource {

    /**
     * 获取购物车数据
     */
    void getShopCartList();

    /**
     * 选择购物车的商品
     * @param catetory - 购物车行号
     * @param checkFlag - 选中标识
     */
    void selectShopCart(String catetory, int checkFlag);

    /**
     * 删除购物车里的商品
     * @param itemIds - 商品行ID
     */
    void deleteShops(String itemIds);

    /**
     * 修改购物车商品数量
     * @param catetory - 购物车行号
     * @param quanty - 商品数量
     */
    void modifyCartShopNum(String catetory, String quanty);

    /**
     * 条件查询可用的优惠券
     * @param couponTypes - 查询参数
     * @param code - 分销商编码
     */
    void queryCoupons(List<NameValuePair> couponTypes, String code);

    /**
     * 购物车的结算
     * @param modeFlag 结算标志
     */
    void settleShopCart(String modeFlag);

    /**
     * 获取快捷清理列表
     */
    void getQuickCleartList();

}
