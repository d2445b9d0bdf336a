/*
 * Declares one callback, getDataSuccess, which hands the implementing view a full list of
 * GSfundsPOSBean.DataBean entries at once.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSposFundsView extends PSCIMvpView {
    void getDataSuccess(List<GSfundsPOSBean.DataBean> mFunds);
}
