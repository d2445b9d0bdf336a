/*
 * MVP view callback through which a presenter delivers a loaded list of factory price rows to the
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsFactoryPriceBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSFactoryPriceListView extends PSCIMvpView {
    void showGetListSuccess(List<GsFactoryPriceBean.DataListBean> list);

}
