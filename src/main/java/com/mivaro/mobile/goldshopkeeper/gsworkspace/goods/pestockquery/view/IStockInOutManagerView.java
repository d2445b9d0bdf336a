/*
 * Marker MVP view for stock in/out management; it adds nothing to the base view contract.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IStockInOutManagerView extends PSCIMvpView {

}
