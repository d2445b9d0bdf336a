/*
 * Declares no methods of its own beyond those inherited from BaseView.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface StockView extends BaseView {

}
