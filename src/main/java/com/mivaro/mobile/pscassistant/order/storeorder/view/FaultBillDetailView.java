/*
 * Callbacks a presenter uses to report fault bill detail loading: success hands over the parsed
 * detail info, failure hands over the base response bean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FaultBillDetailInfo;

public interface FaultBillDetailView extends PSCIMvpView {
    void getInstallBillDetailSuccess(FaultBillDetailInfo faultBillDetailInfo);
    void getInstallBillDetailDefeated(BaseRespBean baseRespBean);

}
