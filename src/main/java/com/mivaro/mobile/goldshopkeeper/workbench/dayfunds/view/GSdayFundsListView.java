/*
 * Declares two independent success callbacks, one carrying a GSfundsRecordBean.DataBean and the
 * other a GSSweepCodePaymentBean.DataBean; this interface itself declares no failure callback.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSSweepCodePaymentBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSdayFundsListView extends PSCIMvpView {
    void showDataGetSuccess(GSfundsRecordBean.DataBean mFundsList);
    void showSweepCodePaymentDateSuccess(GSSweepCodePaymentBean.DataBean dataBean);
}
