package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view;

import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 月度巡检报告列表；可录入人查询结果
 */
public interface InspectionReportView extends PSCIMvpView {

    void getInspectionReportSuccess(InspectionReportListBean.DataBean dataBean);

    void getSlicePersonSuccess(SlicePersonBean.DataBean dataBean);

    void getListNoData();

    void getListFailed(String errorMsg);
}
