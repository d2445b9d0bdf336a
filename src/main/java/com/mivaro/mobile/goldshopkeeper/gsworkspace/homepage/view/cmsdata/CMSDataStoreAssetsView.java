/*
 * View contract extending PSCIMvpView with three independent success callbacks. Each one delivers
 * the data bean of a different store-asset query: JieXin, rebate and coupon, and last monthly
 * income.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CPSBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.JieXinBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.RebateBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CMSDataStoreAssetsView extends PSCIMvpView {
    void queryJieXinSuccess(JieXinBean.DataBean data);

    void getStoreRebateAndPlatformCouponSuccess(RebateBean.DataBean data);

    void getLastMonthlyIncomeSuccess(CPSBean.DataBean data);
}
