/*
 * View contract extending PSCIMvpView that receives the inventory-analysis data bean when the
 * request succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.InventoryAnalysisBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CMSInventoryAnalysisView extends PSCIMvpView {
    void getHomeInventoryAnalysisSuccess(InventoryAnalysisBean.DataBean dataBean);
}
