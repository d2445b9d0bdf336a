package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
* The goods code screen as its presenter sees it.
*/
public interface GsCodeManageView extends PSCIMvpView {

    void showUpdateSuccess();
}
