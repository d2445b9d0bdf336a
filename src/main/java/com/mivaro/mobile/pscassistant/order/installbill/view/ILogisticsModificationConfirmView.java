/*
 * Callbacks for a logistics-change confirmation request; success hands over the parsed response
 * bean, and failure hands over the base response bean describing the error.
 */
package com.mivaro.mobile.pscassistant.order.installbill.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsModificationConfirmRespBean;

/**
 * @description 物流信息修改
 */

public interface ILogisticsModificationConfirmView extends PSCIMvpView {
    void getModifyDeliveryGoodsInfoSuccess(LogisticsModificationConfirmRespBean logisticsModificationConfirmRespBean);

    void getModifyDeliveryGoodsInfoError(BaseRespBean error);
}
