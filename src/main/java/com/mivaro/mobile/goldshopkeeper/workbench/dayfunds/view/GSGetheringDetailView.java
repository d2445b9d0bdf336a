/*
 * Declares one callback, getDataSuccess, which passes the implementing view a complete list of
 * GSgetheringDetailBean.DataBean entries in a single call.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSGetheringDetailView extends PSCIMvpView {
    void getDataSuccess(List<GSgetheringDetailBean.DataBean> mFunds);
}
