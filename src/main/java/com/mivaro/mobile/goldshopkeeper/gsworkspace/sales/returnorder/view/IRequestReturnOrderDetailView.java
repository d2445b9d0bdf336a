package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 退款详情View
 */

public interface IRequestReturnOrderDetailView extends PSCIMvpView {

    /**
     * 获取退款单详情成功
     */
    void getReturnOrderDetailSuccess(GSReturnOrderDetailBean.DataBean dataBean);

    /**
     * 获取退款单详情失败
     */
    void getReturnOrderDetailFail();

}
