package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 搜索商品View
 */
public interface ITuoKeSearchView extends PSCIMvpView {

    /**
     * 拓客商品搜索请求成功
     *
     * @param bean 搜索结果
     */
    void getTuoKeGoodsListSuccess(TuoKeGoodsRespBean.TuoKeGoodsBean bean);

    /**
     * 拓客商品搜索请求失败
     *
     * @param respBean 失败返回数据
     */
    void getTuoKeGoodsFail(BaseRespBean respBean);
}
