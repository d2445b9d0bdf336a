/*
 * Declares two success callbacks: one receives the NewCheckBean of item info to add, the other the
 * AddTakeItemBean returned after a take item is added.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.AddTakeItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.NewCheckBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface NewCheckView extends PSCIMvpView{
    void getAddItemInfoSuccess(NewCheckBean bean);

    void addTakeItemSuccess(AddTakeItemBean bean);
}
