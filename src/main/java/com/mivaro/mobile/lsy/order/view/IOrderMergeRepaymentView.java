/*
 * Result callbacks for a merged repayment screen. The freight-order merge repayment detail request
 * and the cloud repayment confirmation each report success with their payload, or failure with the
 * whole BaseRespBean. A separate hook receives a QuickCreditPayTailResp.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.OrderMergeRepaymentRespBean;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;

import java.util.List;

public interface IOrderMergeRepaymentView extends PSCIMvpView {
    void getFreightOrderMergeRepayDetailSuccess(List<OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> orderMergeRepaymentBeans);

    /**
     * Failure hands over the whole response bean rather than a message, so the implementer chooses
     * what to show from it.
     */
    void getFreightOrderMergeRepayDetailFailure(BaseRespBean response);


    void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean confirmCloudRepayInfoBean);

    void confirmCloudRepayInfoFailure(BaseRespBean response);

    void notifyQuickCreditPayTailResp(QuickCreditPayTailResp quickCreditPayTailResp);
}
