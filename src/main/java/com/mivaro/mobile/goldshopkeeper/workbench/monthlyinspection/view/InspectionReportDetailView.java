package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view;

import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 月度巡检报告详情
 */
public interface InspectionReportDetailView extends PSCIMvpView {

    void getInspectionReportSuccess(InspectionReportDetailBean.DataBean dataBean);

    void getSlicePersonSuccess(SlicePersonBean.DataBean dataBean);

    void getListNoData();

    void getListFailed(String errorMsg);
}
