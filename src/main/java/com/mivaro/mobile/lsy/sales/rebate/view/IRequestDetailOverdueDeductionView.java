/*
 * MVP view callbacks for overdue deduction details: success receives the response bean, failure an
 * error code and a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.DetailOverdueDeductionData;

/**
 * Description: 滞后扣款明细
 * 
 */
public interface IRequestDetailOverdueDeductionView extends PSCIMvpView {

    void getOverdueDeductionDetailSuccess(
            DetailOverdueDeductionData.DetailOverdueDeductionRespBean dataBean);

    void getOverdueDeductionDetailFail(String errorCode, String msg);
}
