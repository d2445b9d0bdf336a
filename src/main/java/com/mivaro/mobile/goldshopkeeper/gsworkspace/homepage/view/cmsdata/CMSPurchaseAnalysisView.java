/*
 * View contract extending PSCIMvpView that receives the purchase-analysis data bean when the
 * request succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PurchaseAnalysisBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CMSPurchaseAnalysisView extends PSCIMvpView {
    void getPurchasingAnalysisSuccess(PurchaseAnalysisBean.DataBean dataBean);
}
