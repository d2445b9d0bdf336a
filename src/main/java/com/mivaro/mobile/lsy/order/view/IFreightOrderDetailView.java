/*
 * Callbacks for a freight order detail screen: loading a FreightOrderRelateDetailRespBean detail,
 * listing pay ways, getting payment info, receiving payment channel responses and confirming
 * repayment. Unlike IFreightFreeOrderDetailView it has no delivery notice, store cloud pay or
 * freight pay verification callbacks.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightOrderRelateDetailRespBean;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;

import java.util.List;

public interface IFreightOrderDetailView extends PSCIMvpView {

    void getFreightOrderDetailSuccess(FreightOrderRelateDetailRespBean.FreightOrderRelateDetailBean result);

    void getFreightOrderDetailFailure(BaseRespBean baseRespBean);

    void getPayWaysSuccess(List<PSCCart2PayModels> result);

    void getPayWaysFailure(BaseRespBean baseRespBean);

    void getPaymentInfoSuccess(String orderId);

    void getPaymentInfoFailure(String errorCode, String errorMessage);

    /**
     * These three notify callbacks carry only their response objects; no separate failure method
     * exists for them in this interface.
     */
    void notifyBestPayInfoResult(BestPayInfoResp result);

    void notifyUnionPayInfoResult(UnionPayInfoResp result);

    void notifyQuickCreditPayTailResp(QuickCreditPayTailResp result);

    void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean result);

    void confirmCloudRepayInfoFailure(BaseRespBean baseRespBean);

}
