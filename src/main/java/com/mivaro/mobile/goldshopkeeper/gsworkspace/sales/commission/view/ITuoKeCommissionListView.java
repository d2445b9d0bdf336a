/*
 * Callbacks for loading the TuoKe commission list: the success method receives the inner list bean
 * of the response, and the failure method receives the failed BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionListRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ITuoKeCommissionListView extends PSCIMvpView {

    /**
     * 获取拓客列表请求成功
     *
     * @param listBean 拓客列表bean
     */
    void getTuoKeCommissionListSuccess(TuoKeCommissionListRespBean.TuoKeCommissionListBean listBean);

    /**
     * 获取拓客列表请求失败
     *
     * @param respBean 失败返回bean
     */
    void getTuoKeCommissionListFail(BaseRespBean respBean);
}
