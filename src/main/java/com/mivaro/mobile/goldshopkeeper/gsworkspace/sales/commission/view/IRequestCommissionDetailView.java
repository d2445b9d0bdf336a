/*
 * Callbacks for a commission detail request; unlike the TuoKe views, failure arrives as a code and
 * message string pair rather than a response bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.GSStaffPercentageDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestCommissionDetailView extends PSCIMvpView {
    /**
     * 获取提成详情请求成功
     * @param dataBeans
     */
    void getRebateListSuccess(GSStaffPercentageDetailBean.DataBean dataBeans);
    /**
     * 获取提成详情请求失败
     * @param code
     * @param errorMsg
     */
    void getRebateDetailsFail(String code,String errorMsg);
}
