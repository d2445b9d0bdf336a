/*
 * Callbacks for a screen that loads a price: showPrice receives the loaded item, and the other
 * four report success, empty results or errors.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;

public interface GsGetPriceView extends BaseView {

    void showPrice(GsGetPriceBean.DataBean item);

    void onLoadSuccess();

    void onLoadEmpty();

    void showErrorView();

    void showEmptyView();
}
