/*
 * Callbacks for two requests on one TuoKe commission detail screen: granting commission and
 * loading its detail. Each request has a success and a failure method, and grant success receives
 * the same BaseRespBean type as its failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionDetailRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ITuoKeCommissionDetailView extends PSCIMvpView {

    /**
     * 发放提成请求成功
     *
     * @param respBean 发放提成结果bean
     */
    void grantCommissionSuccess(BaseRespBean respBean);

    /**
     * 发放提成请求失败
     *
     * @param respBean 失败返回bean
     */
    void grantCommissionFail(BaseRespBean respBean);

    /**
     * 获取拓客提成详情请求成功
     *
     * @param bean 拓客提成详情bean
     */
    void getTuoKeCommissionDetailSuccess(TuoKeCommissionDetailRespBean.TuoKeCommissionDetailBean bean);

    /**
     * 获取拓客提成详情请求失败
     *
     * @param respBean 失败返回bean
     */
    void getTuoKeCommissionDetailFail(BaseRespBean respBean);
}
