/*
 * Declares one callback that delivers a loaded CheckDetailBean to a screen, on top of the base MVP
 * view contract.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CheckDetailView extends PSCIMvpView{
    void getTakeItemListSuccess(CheckDetailBean checkDetailBean);
}
