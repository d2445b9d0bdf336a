package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 拓客商品View
 */
public interface ITuoKeGoodsView extends PSCIMvpView {

    /**
     * 获取拓客商品列表请求成功
     *
     * @param bean 拓客商品列表bean
     */
    void getTuoKeGoodsListSuccess(TuoKeGoodsRespBean.TuoKeGoodsBean bean);

    /**
     * 获取拓客商品列表请求失败
     *
     * @param respBean 失败返回bean
     */
    void getTuoKeGoodsFail(BaseRespBean respBean);
}
