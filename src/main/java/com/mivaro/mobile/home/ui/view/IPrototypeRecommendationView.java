package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.home.bean.DescriptionRespBean;
import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * The prototype recommendation page as its presenter drives it.
 */
public interface IPrototypeRecommendationView extends PSCIMvpView {
    void getDescriptionsFail();

    void getDescriptionsSuccess(DescriptionRespBean respBean);

    void getPrototypeRecommendationTypeFail();

    void getPrototypeRecommendationTypeSuccess(PrototypeRecommendationTypeRespBean respBean);
}
