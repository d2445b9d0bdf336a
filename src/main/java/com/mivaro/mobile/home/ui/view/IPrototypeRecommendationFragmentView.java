package com.mivaro.mobile.home.ui.view;

import com.mivaro.mobile.home.bean.PrototypeRecommendationListDataRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;

/**
 * A list of recommended prototypes as its presenter drives it.
 */
public interface IPrototypeRecommendationFragmentView extends PSCIMvpView {
    void getPrototypeRecommendationListDataFail();

    void getPrototypeRecommendationListDataSuccess(PrototypeRecommendationListDataRespBean datas);

    void showShopCartNumber(PSCShopCartNumResp resp);

    void showShopCartNumberError(String error);
}
