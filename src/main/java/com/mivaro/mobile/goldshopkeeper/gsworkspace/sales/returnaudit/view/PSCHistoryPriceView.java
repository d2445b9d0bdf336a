/*
 * Marker view interface that adds no methods to the base MVP view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface PSCHistoryPriceView extends PSCIMvpView{

}
