/*
 * Callbacks for a mining order repayment screen: loading delivery time ranges, the start delivery
 * point as a LocalAddress, and the order repay info, then submitting the repayment. Each step
 * pairs success with a failure that receives a message string. Submission has a second failure
 * form that offers resubmission, and quick credit tail results arrive through their own hook.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.localtion.model.LocalAddress;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderRepaySubmitRes;
import com.mivaro.mobile.lsy.order.bean.OrderRepayTimeRange;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;

import java.util.List;

public interface IRequestMiningOrderPaymentView extends PSCIMvpView {
    /**
     * 设置预计送货时间Adapter数据
     *
     * @param stringList
     */
    void getRepayTimeSuccess(List<OrderRepayTimeRange> stringList);

    /**
     * Failure receives only a message, no code.
     */
    void getRepayTimeFail(String errorMsg);

    /**
     * 获取起送点失败
     *
     * @param errorMsg
     */
    void getRepayAreaFail(String errorMsg);

    /**
     * 获取起送点成功
     *
     * @param scanAddress
     */
    void getRepayAreaSuccess(LocalAddress scanAddress);


    /**
     * 获取订单支付信息失败
     *
     * @param errorMsg
     */
    void getRepayInfoFail(String errorMsg);

    /**
     * 设置订单信息
     *
     * @param orderRepayInfo
     */
    void getRepayInfoSuccess(OrderRepayInfo orderRepayInfo);

    /**
     * 提交数据失败
     *
     * @param message
     */
    void submitRepayFail(String message);

    /**
     * 提交数据成功
     *
     * @param repaySubmit
     */
    void submitRepaySuccess(OrderRepaySubmitRes.RepaySubmit repaySubmit);

    /**
     * 提交数据失败，是否重新提交
     * @param errorMsg
     */
    void submitRepayFailDialog(String errorMsg);

    /**
     * Same QuickCreditPayTailResp hook as the merged repayment view, with no failure counterpart.
     */
    void notifyQuickCreditPayTailResp(QuickCreditPayTailResp quickCreditPayTailResp);
}
