package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * The prototype search result page as its presenter drives it.
 */
public interface IPrototypeRecommendationSearchListView extends PSCIMvpView {
    void getPrototypeRecommendationTypeFail();

    void getPrototypeRecommendationTypeSuccess(PrototypeRecommendationTypeRespBean data);
}
