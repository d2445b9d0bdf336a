package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.StoreGoodsDetailRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 选择商品View
 */
public interface IAddTuoKeGoodsView extends PSCIMvpView {

    /**
     * 拓客自建商品详情请求成功
     *
     * @param bean 自建商品信息
     */
    void getTuoKeStoreGoodsDetailSuccess(StoreGoodsDetailRespBean.StoreGoodsDetailBean bean);

    /**
     * 拓客自建商品详情请求失败
     *
     * @param respBean 失败返回数据
     */
    void getTuoKeStoreGoodsDetailFail(BaseRespBean respBean);

    /**
     * 拓客平台商品详情请求成功
     *
     * @param bean 平台商品信息
     */
    void getTuoKePlatformGoodsDetailSuccess(PlatformGoodsDetailRespBean.PlatformGoodsDetailBean bean);

    /**
     * 拓客平台商品详情请求失败
     *
     * @param respBean 失败返回数据
     */
    void getTuoKePlatformGoodsDetailFail(BaseRespBean respBean);
}
