/*
 * MVP view callbacks for two independent requests, deduction details and the return reason of a
 * rebate return order. Each has a success method taking its data bean and a failure method taking
 * an error code and a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;

/**
 * Description: 扣款明细
 * 
 */
public interface IRequestDeductionDetailsView extends PSCIMvpView {
    /**
     * 扣款明细
     *
     * @param dataBean
     */
    void getDeductionDetailsSuccess(DeductionDetailsData.DataBean dataBean);

    void getDeductionDetailsFail(String errorCode, String errorMsg);

    /**
     * 返利退货单退货原因
     *
     * @param dataBean
     */
    void getRutrunOrderRebateDetailSuccess(ReturnOrderRebateDetailsData.DataBean dataBean);

    void getRutrunOrderRebateDetailFail(String errorCode, String errorMsg);
    
    
}
