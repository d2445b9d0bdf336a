/*
 * View contract extending PSCIMvpView that receives the sales-analysis data bean when the query
 * succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.SalesAnalysisBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CMSDataSalesAnalysisView extends PSCIMvpView {
    void querySalesAnalysisSuccess(SalesAnalysisBean.DataBean dataBean);
}
