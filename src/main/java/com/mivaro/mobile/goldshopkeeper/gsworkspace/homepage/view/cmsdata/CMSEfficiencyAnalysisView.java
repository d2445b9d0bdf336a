/*
 * View contract extending PSCIMvpView that receives the performance-analysis data bean when the
 * request succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PerformanceAnalysisBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CMSEfficiencyAnalysisView extends PSCIMvpView {
    void getPerformanceAnalysisSuccess(PerformanceAnalysisBean.DataBean dataBean);
}
