/*
 * Callbacks for a freight order detail screen: loading the detail, the delivery notice operation,
 * pay ways and payment info, notify methods carrying payment channel responses, freight pay
 * verification and repay confirmation. It repeats most of IFreightOrderDetailView but takes a
 * FreightFreeRespBean detail and adds the delivery notice, the store cloud pay pair and freight
 * pay verification.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.bean.StoreCloudPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.VerifyFreightPayResp;

import java.util.List;

public interface IFreightFreeOrderDetailView extends PSCIMvpView {

    void getFreightOrderDetailSuccess(FreightFreeRespBean.FreightOrderRelateDetailBean result);

    void getFreightOrderDetailFailure(BaseRespBean baseRespBean);

    void noticeDeliveryOperationSuccess();

    void noticeDeliveryOperationFailure(BaseRespBean baseRespBean);

    void getPayWaysSuccess(List<PSCCart2PayModels> result);

    void getPayWaysFailure(BaseRespBean baseRespBean);

    /**
     * Payment info success hands back only an order id, and its failure two strings, unlike the
     * BaseRespBean failures elsewhere here.
     */
    void getPaymentInfoSuccess(String orderId);

    void getPaymentInfoFailure(String errorCode, String errorMessage);

    void notifyBestPayInfoResult(BestPayInfoResp result);

    void notifyUnionPayInfoResult(UnionPayInfoResp result);

    void notifyQuickCreditPayTailResp(QuickCreditPayTailResp result);

    /**
     * Of the notify callbacks here only the store cloud pay one has a failure partner; the rest
     * pass their response object alone.
     */
    void notifyStoreCloudPayInfoResult(StoreCloudPayInfoResp result);

    void notifyStoreCloudPayInfoFailure(BaseRespBean baseRespBean);

    void notifyVerifyFreightPayResult(VerifyFreightPayResp result);

    void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean result);

    void confirmCloudRepayInfoFailure(BaseRespBean baseRespBean);

}
