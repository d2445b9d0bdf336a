package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view;

import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.RectificationCheckListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 重点整改清单；可录入人查询结果
 */
public interface RectificationCheckListView extends PSCIMvpView {

    void getRectificationCheckListSuccess(RectificationCheckListBean.DataBean dataBean);

    void getSlicePersonSuccess(SlicePersonBean.DataBean dataBean);

    void getListNoData();

    void getListFailed(String errorMsg);
}
