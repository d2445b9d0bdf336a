package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesBean;

/**
 * The home tab as its sales presenter sees it.
 */
public interface HomeView extends BaseView {

    void stopRefresh();

    void onSalesLoadFailed();

    void onSalesLoaded(GSHomeSalesBean homeSalesBean);
}
