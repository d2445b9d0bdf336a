/*
 * Callbacks for a repayment flow, each request paired with success and failure methods: loading
 * repay info, querying the balance amount through PSCInitPayInfoResp, and confirming repayment.
 * submitRepayFailDialog carries only a message string.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.CloudGoRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;

public interface ICloudRepaymentView extends PSCIMvpView{

    void getCloudRepayInfoSuccess(CloudGoRepayInfoRespBean.CloudGoRepayInfoBean result);

    void getCloudRepayInfoFailure(BaseRespBean baseRespBean);

    void queryCreditPayBalanceAmountInfoSuccess(PSCInitPayInfoResp pscInitPayInfoResp);

    void queryCreditPayBalanceAmountInfoError(PSCInitPayInfoResp pscInitPayInfoResp);

    void submitRepayFailDialog(String msg);

    void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean result);

    void confirmCloudRepayInfoFailure(BaseRespBean baseRespBean);
}
