/*
 * Callbacks a price-management list screen implements to receive a loaded page of goods or the
 * message when loading fails.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceManageListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSPEPriceManageView extends PSCIMvpView {

    void getGoodListSuccess(GsPEPriceManageListBean.DataBean body);

    void getGoodListFail(String procMsg);
}
