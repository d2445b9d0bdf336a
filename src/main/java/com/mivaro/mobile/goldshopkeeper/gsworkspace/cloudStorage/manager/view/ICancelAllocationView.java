/*
 * Callbacks for a cancel-allocation screen: the list query result and the cancel request result,
 * plus the click that passes a form number and a line number to cancel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * @ClassName ICancelAllocationView.java
 */
public interface ICancelAllocationView extends PSCIMvpView {

    void onNotifyAllocationData(CancelAllocationListResult result);

    void onNotifyCancelAllocation(BaseRespBean baseRespBean);

    void onClickCancelAllot(String allotFormNo, String allotLineNo);
}
