package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.home.bean.HomeActivitiesBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import java.util.List;

/**
 * The mall home page as its presenter drives it.
 */
public interface IPSCHomeView extends PSCIMvpView {
    void onHomeActivitiesApiFailure();

    void onHomeActivitiesApiResult(HomeActivitiesBean.HomeActivitiesVOS data);

    void onHomeHallHomePageApiFailure();

    void onHomeHallHomePageApiNoData();

    void onHomeHallHomePageApiResult(List<String> pictureList);

    void onMainRecLastModifyTimeApiResult(String lastModifyTime);
}
