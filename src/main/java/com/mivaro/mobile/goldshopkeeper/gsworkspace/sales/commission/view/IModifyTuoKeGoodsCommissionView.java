package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.ModifyTuoKeCommissionRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 修改商品提成View
 */
public interface IModifyTuoKeGoodsCommissionView extends PSCIMvpView {

    /**
     * 修改拓客商品提成请求成功
     *
     * @param bean 请求结果
     */
    void modifyTuoKeGoodsCommissionSuccess(ModifyTuoKeCommissionRespBean bean);

    /**
     * 修改拓客商品提成请求失败
     *
     * @param respBean 失败返回数据
     */
    void modifyTuoKeGoodsCommissionFail(BaseRespBean respBean);
}
