package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;

/**
* The delivered goods price screen as its presenter sees it.
*/
public interface GetPriceView extends BaseView {

    void onGetPriceFail();

    void onGetPriceError();

    void onGetPriceSuccess(GsGetPriceBean.DataBean data);

    void onSavePriceSuccess();

    void onSavePriceFail();
}
