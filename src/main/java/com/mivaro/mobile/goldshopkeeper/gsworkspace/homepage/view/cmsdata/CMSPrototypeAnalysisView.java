/*
 * View contract extending PSCIMvpView with two separate success callbacks, one for the prototype
 * overview data and one for the prototype no-sale data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeNoSaleBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeOverviewBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CMSPrototypeAnalysisView extends PSCIMvpView {
    void getPrototypeOverviewSuccess(PrototypeOverviewBean.DataBean data);

    void getPrototypeNoSaleSuccess(PrototypeNoSaleBean.DataBean data);
}
