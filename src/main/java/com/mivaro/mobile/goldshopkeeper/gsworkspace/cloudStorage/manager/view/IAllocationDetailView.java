/*
 * Callback contract for an allocation detail screen: the presenter delivers either the loaded
 * AllocationDetailData or an error message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocationDetailData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * @ClassName IAllocationDetailView.java
 */
public interface IAllocationDetailView extends PSCIMvpView {

    void showAllocationDetail(AllocationDetailData data);

    void reqDataFail(String errMsg);
}
