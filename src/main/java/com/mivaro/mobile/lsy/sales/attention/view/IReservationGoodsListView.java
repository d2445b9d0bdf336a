package com.mivaro.mobile.lsy.sales.attention.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.attention.bean.ReservationGoodsListBean;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 */

public interface IReservationGoodsListView extends PSCIMvpView {
    /**
     * 展示预约商品列表
     *
     * @param dataBean
     */
    void showArrivalGoodsListSuccess(ReservationGoodsListBean.DataBean dataBean);
}
